/*
 * Holds the platform route, untyped, in one mutable field.
 */
package unnamed;

/**
 * A platform route and what is known of it.
 */
public final class SystemRouteRecord {
    public Object routeObject;
}
