/*
 * A static hook where a network bridge registers its ad destroyer; callers must check AdBridge for
 * null.
 */
package unnamed;

/**
 * Destroys the ads of a network bridge; installed by that bridge. No bridge is present here, so
 * AdBridge stays null.
 */
public abstract class NativeAdBridge {
    public static NativeAdBridge AdBridge;

    public abstract void adDestroy(Object ad);
}
