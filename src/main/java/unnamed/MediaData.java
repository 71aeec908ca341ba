package unnamed;

/**
 * Data about loaded media.
 */
public final class MediaData {
}
