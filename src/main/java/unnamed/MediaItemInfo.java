/*
 * Carries a media id, fixed at construction, that names what a source plays.
 */
package unnamed;

/**
 * The media item a source plays.
 */
public final class MediaItemInfo {
    public final String mediaId;

    public MediaItemInfo(String mediaId) {
        this.mediaId = mediaId;
    }
}
