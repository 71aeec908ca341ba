/*
 * A sorted-set view over a SortedMap's keys. Size, membership, ordering and the first and last
 * keys all read the map directly, and iteration walks the map's entry set through KeyIterator, so
 * the view always shows the map's current contents.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.SortedSet;

/**
 * The key set of a sorted map; removals write through to the map.
 */
public abstract class SortedKeySet extends AbstractSet implements SortedSet {
    public final MapOwner mapOwner;
    public final SortedMap map;

    public SortedKeySet(MapOwner owner, SortedMap map) {
        this.mapOwner = owner;
        this.map = map;
    }

    public SortedMap backingMap() {
        return map;
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(map.entrySet().iterator());
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Comparator comparator() {
        return map.comparator();
    }

    @Override
    public Object first() {
        // firstKey and lastKey throw NoSuchElementException on an empty map, so first and last do
        // too.
        return map.firstKey();
    }

    @Override
    public Object last() {
        return map.lastKey();
    }
}
