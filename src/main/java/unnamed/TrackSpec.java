package unnamed;

/**
 * What a track config applies to.
 */
public interface TrackSpec {
}
