/*
 * Global switch, false by default and settable from anywhere.
 */
package unnamed;

/**
 * Debug switch of the video-cache proxy.
 */
public final class ProxyDebug {
    /** Whether the proxy logs its errors. */
    public static boolean enabled;

    private ProxyDebug() {
    }
}
