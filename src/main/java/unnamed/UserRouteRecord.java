/*
 * Mutable pair linking a RouteRecord to the platform object created for it.
 */
package unnamed;

/**
 * A user route and the platform route object made for it.
 */
public final class UserRouteRecord {
    public RouteRecord route;
    public Object userRouteObject;
}
