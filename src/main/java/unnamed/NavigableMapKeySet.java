/*
 * Presents the keys of a NavigableMap as a NavigableSet view and answers each navigation query
 * with the matching key method of the map. Every derived view, whether descending, head, tail or
 * sub, wraps the matching map view in a new NavigableMapKeySet that keeps the same owner.
 * pollFirst and pollLast take a key from an iterator and remove it through that same iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeySet extends SortedKeySet implements NavigableSet {
    public final MapOwner owner;

    public NavigableMapKeySet(MapOwner owner, NavigableMap navigableMap) {
        super(owner, navigableMap);
        this.owner = owner;
    }

    @Override // java.util.NavigableSet
    public final Object ceiling(Object obj) {
        return backingMap().ceilingKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override // java.util.NavigableSet
    public final NavigableSet descendingSet() {
        // Wraps the map's descending view, so calling descendingSet on the result brings back the
        // original order.
        NavigableMap descendingMap = backingMap().descendingMap();
        return new NavigableMapKeySet(this.owner, descendingMap);
    }

    @Override
    public final NavigableMap backingMap() {
        // Casts the map held by SortedKeySet; the constructor accepts only a NavigableMap, so the
        // cast holds for this set and for every view derived from it.
        return (NavigableMap) ((SortedMap) this.map);
    }

    @Override // java.util.NavigableSet
    public final Object floor(Object obj) {
        return backingMap().floorKey(obj);
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        // The one-argument forms follow SortedSet: headSet leaves out the bound, while tailSet and
        // subSet include the lower bound and leave out the upper one.
        return headSet(obj, false);
    }

    @Override // java.util.NavigableSet
    public final Object higher(Object obj) {
        return backingMap().higherKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object lower(Object obj) {
        return backingMap().lowerKey(obj);
    }

    @Override // java.util.NavigableSet
    public final Object pollFirst() {
        // Returns null for an empty set; otherwise it removes the first key through the iterator
        // that returned it.
        KeyIterator keyIterator = (KeyIterator) iterator();
        if (!keyIterator.hasNext()) {
            return null;
        }
        Object next = keyIterator.next();
        keyIterator.remove();
        return next;
    }

    @Override // java.util.NavigableSet
    public final Object pollLast() {
        Iterator itDescendingIterator = descendingIterator();
        if (!itDescendingIterator.hasNext()) {
            return null;
        }
        Object next = itDescendingIterator.next();
        itDescendingIterator.remove();
        return next;
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    @Override // java.util.NavigableSet
    public final NavigableSet headSet(Object obj, boolean z) {
        return new NavigableMapKeySet(this.owner, backingMap().headMap(obj, z));
    }

    @Override // java.util.NavigableSet
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return new NavigableMapKeySet(this.owner, backingMap().subMap(obj, z, obj2, z2));
    }

    @Override // java.util.NavigableSet
    public final NavigableSet tailSet(Object obj, boolean z) {
        return new NavigableMapKeySet(this.owner, backingMap().tailMap(obj, z));
    }
}
