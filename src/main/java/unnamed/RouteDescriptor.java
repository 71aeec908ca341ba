/*
 * Wraps a list of routes as given, without copying; hasRoutes reports whether that list is
 * non-empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The routes a provider publishes.
 */
public final class RouteDescriptor {
    public final List<Object> routes;

    public RouteDescriptor(List<Object> routes) {
        this.routes = routes;
    }

    public boolean hasRoutes() {
        return !routes.isEmpty();
    }
}
