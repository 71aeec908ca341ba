package unnamed;

/**
 * A period of media being played.
 */
public interface PlaybackPeriod {
}
