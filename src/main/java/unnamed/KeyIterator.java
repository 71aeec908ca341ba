/*
 * Adapts an entry iterator to yield keys; every call forwards, so exhaustion and removal behave as
 * in the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks the keys of a map's entries; remove takes the entry out of the map.
 */
public final class KeyIterator implements Iterator {
    public final Iterator entries;

    public KeyIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        // The cast throws ClassCastException if the wrapped iterator yields anything but Map
        // entries.
        return ((Map.Entry) entries.next()).getKey();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
