/*
 * Collects entries, then hands out ordered read-only copies.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an unmodifiable map that keeps insertion order.
 */
public final class MapBuilder {
    public final LinkedHashMap map;

    /**
     * expectedSize only sets the initial capacity; more entries can still be added.
     */
    public MapBuilder(int expectedSize) {
        this.map = new LinkedHashMap(expectedSize);
    }

    public MapBuilder put(Object key, Object value) {
        // A repeated key replaces the value but keeps its first position: putting a=1, b=2, a=3
        // builds {a=3, b=2}.
        map.put(key, value);
        return this;
    }

    public Map build() {
        // Copying first keeps later puts on this builder out of maps already built.
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
