/*
 * Holds one user agent string, null until a caller assigns it.
 */
package unnamed;

/**
 * Makes the HTTP sources of license requests.
 */
public final class HttpSourceFactory {
    public String userAgent;
}
