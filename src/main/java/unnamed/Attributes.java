/*
 * Delegates equals, hashCode and toString to the wrapped map, so two instances with equal maps are
 * equal. The map is stored as given, and DEFAULT wraps the empty map from Collections.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Immutable key-value attributes; DEFAULT holds none.
 */
public final class Attributes {
    public static final Attributes DEFAULT = new Attributes(Collections.emptyMap());

    public final Map data;

    public Attributes(Map data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Attributes && data.equals(((Attributes) o).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
