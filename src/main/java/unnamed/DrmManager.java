/*
 * UNSUPPORTED is one shared instance of this class, with no behaviour.
 */
package unnamed;

/**
 * Gives out DRM sessions; UNSUPPORTED has none.
 */
public class DrmManager {
    public static final DrmManager UNSUPPORTED = new DrmManager();
}
