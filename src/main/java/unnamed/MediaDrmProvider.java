/*
 * Returns a DRM object for a scheme UUID; the result is untyped.
 */
package unnamed;

import java.util.UUID;

/**
 * Hands out the media DRM of a scheme.
 */
public interface MediaDrmProvider {
    Object acquire(UUID scheme);
}
