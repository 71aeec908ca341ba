/*
 * Describes seeking for a stream: whether it can be sought, its duration in microseconds, and the
 * points around a time.
 */
package unnamed;

/**
 * Where a stream can be sought to, and its duration.
 */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    /**
     * The seek points around timeUs.
     */
    SeekPoints getSeekPoints(long timeUs);
}
