/*
 * A route entry with one mutable description, null until set.
 */
package unnamed;

/**
 * A route of the router, as shown to the user.
 */
public class RouteRecord {
    public String description;
}
