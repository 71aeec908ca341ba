/*
 * Gathers routes from descriptors in the order they are added, starting with the one given to the
 * constructor, and keeps duplicates. build copies the list into a new descriptor, so later
 * additions do not change descriptors already built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the routes of several descriptors into one.
 */
public final class RouteDescriptorBuilder {
    public final List<Object> routes = new ArrayList<>();

    public RouteDescriptorBuilder(RouteDescriptor descriptor) {
        addRoutes(descriptor);
    }

    public RouteDescriptorBuilder addRoutes(RouteDescriptor descriptor) {
        routes.addAll(descriptor.routes);
        return this;
    }

    public RouteDescriptor build() {
        return new RouteDescriptor(new ArrayList<>(routes));
    }

    /**
     * Extra values of the route being described.
     */
    public final android.os.Bundle extras = new android.os.Bundle();
}
