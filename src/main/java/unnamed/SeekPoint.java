/*
 * Immutable pair of a time in microseconds and the byte position to read from for that time.
 */
package unnamed;

/**
 * A seek position: a time and the byte offset to read from.
 */
public final class SeekPoint {
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
