/*
 * Holds two titles reported by a provider; both stay null until assigned.
 */
package unnamed;

/**
 * A connection to a route provider service and the titles it reported.
 */
public final class RouteProviderConnection {
    public String groupableTitle;
    public String transferableTitle;
}
