/*
 * A mutable description of a component that callers fill in. Both lists start empty, and kind
 * starts at 0, the single-provider value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A registered component: the types it provides, its kind (0 single provider, other values
 * one of many) and what it depends on.
 */
public final class ComponentInfo {
    public final List<Object> providedTypes = new ArrayList<>();
    public final List<Dependency> dependencies = new ArrayList<>();
    public int kind;

    /** A dependency on target; mode 0 orders components, kind 2 wants every provider. */
    public static final class Dependency {
        public Object target;
        public int mode;
        public int kind;
    }
}
