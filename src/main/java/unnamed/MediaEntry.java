/*
 * A media item whose optional local config carries its DRM settings.
 */
package unnamed;

/**
 * A media item; localConfig holds its playback settings.
 */
public final class MediaEntry {
    public LocalConfig localConfig;

    public static final class LocalConfig {
        public DrmConfig drmConfig;
    }
}
