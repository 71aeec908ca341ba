package unnamed;

/**
 * A stream that cannot be sought, with the given duration.
 */
public final class UnknownDurationMap implements SeekMap {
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
}
