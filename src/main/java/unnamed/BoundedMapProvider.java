/*
 * Supplies RemoteJsonBuilder with a new LimitedMap of the fixed capacity 8 on each provideMap
 * call.
 */
package unnamed;

import java.util.Map;

public final class BoundedMapProvider extends RemoteJsonBuilder {
    public final int capacity = 8;

    public BoundedMapProvider() {
    }

    @Override
    public final Map provideMap() {
        return new LimitedMap(capacity);
    }
}
