/*
 * Pairs a descriptor with an allowed flag and compares by value. Two states are equal when their
 * flags match and their route lists are equal element by element. hashCode uses the same two
 * parts, so equal states hash alike and the states work as map keys.
 */
package unnamed;

import java.util.Objects;

/**
 * A published descriptor and whether its provider may publish routes.
 */
public final class RouteDescriptorState {
    public final RouteDescriptor descriptor;
    public final boolean allowed;

    public RouteDescriptorState(RouteDescriptor descriptor, boolean allowed) {
        this.descriptor = descriptor;
        this.allowed = allowed;
    }

    public boolean isAllowed() {
        return allowed;
    }

    /**
     * The descriptor is complete when built, so there is nothing to prepare.
     */
    public void prepare() {
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RouteDescriptorState)) {
            return false;
        }
        RouteDescriptorState state = (RouteDescriptorState) other;
        return allowed == state.allowed && descriptor.routes.equals(state.descriptor.routes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(descriptor.routes, allowed);
    }
}
