/*
 * A plain HashMap keyed by component name; it is not synchronized by itself.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Component entries by name; callers lock entries while they change it.
 */
public class ComponentRegistry {
    public final Map<String, Object> entries = new HashMap<>();
}
