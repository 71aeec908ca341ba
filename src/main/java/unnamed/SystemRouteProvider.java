/*
 * Subclasses supply the platform router's default route, route selection, callback registration
 * and connecting state. The two hooks with empty bodies can be overridden when there is more to
 * copy.
 */
package unnamed;

/**
 * A route provider over the platform MediaRouter; the router and its callback are kept as
 * objects.
 */
public abstract class SystemRouteProvider {
    public Object mediaRouter;
    public Object callbackObject;
    /**
     * callbackRegistered, routeTypes and activeScan are plain mutable fields; nothing here keeps
     * them in step with the router.
     */
    public boolean callbackRegistered;
    public int routeTypes;
    public boolean activeScan;

    public abstract Object getDefaultRouteObject();

    /**
     * Adds what the platform route tells to the descriptor; the base adds nothing.
     */
    public void onBuildSystemRouteDescriptor(SystemRouteRecord record, RouteDescriptorBuilder builder) {
    }

    public abstract void selectRouteObject(Object route);

    public abstract void addRouteCallback();

    /**
     * Copies a user route's properties to its platform route; the base copies none.
     */
    public void updateUserRouteProperties(UserRouteRecord record) {
    }

    public abstract boolean isRouteConnecting(SystemRouteRecord record);
}
