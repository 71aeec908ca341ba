/*
 * A LinkedHashMap in insertion order whose put evicts the oldest entry once size exceeds capacity.
 * For example, with capacity 2, putting a, b and c drops a.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most capacity entries, dropping the oldest one first.
 */
public final class LimitedMap extends LinkedHashMap {
    public final int capacity;

    public LimitedMap(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > capacity;
    }
}
