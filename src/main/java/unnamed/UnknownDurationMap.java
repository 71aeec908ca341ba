/*
 * Seek map that reports a fixed duration but no seeking; every query is answered with the start of
 * the stream.
 */
package unnamed;

/**
 * A stream that cannot be sought, with the given duration.
 */
public class UnknownDurationMap implements SeekMap {
    public final long durationUs;

    public UnknownDurationMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /**
     * The stream cannot be sought, so every time maps to its start.
     */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // One SeekPoint serves as both points, so a request for 5000000 us still gets the same (0,
        // 0) point twice.
        SeekPoint start = new SeekPoint(0, 0);
        return new SeekPoints(start, start);
    }
}
