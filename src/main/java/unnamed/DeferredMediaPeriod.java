/*
 * Stores the id, allocator and prepare position until mediaSource is assigned; createPeriod then
 * asks that source for the real period, and release hands it back.
 */
package unnamed;

/**
 * A media period whose real period is created once its source is known.
 */
public final class DeferredMediaPeriod implements PlaybackPeriod {
    public final PeriodId id;
    public final BufferAllocator allocator;
    public final long preparePositionUs;
    public long startPositionOverride = MediaTimeline.TIME_UNSET;
    public MediaSourceNode mediaSource;
    public PlaybackPeriod mediaPeriod;

    public DeferredMediaPeriod(PeriodId id, BufferAllocator allocator, long preparePositionUs) {
        this.id = id;
        this.allocator = allocator;
        this.preparePositionUs = preparePositionUs;
    }

    public void createPeriod(PeriodId id) {
        // A set override wins: an override of 5000000 with a prepare position of 0 starts at
        // 5000000 µs, while TIME_UNSET falls back to preparePositionUs. Uses the id passed in, not
        // the stored id.
        long positionUs = startPositionOverride != MediaTimeline.TIME_UNSET ? startPositionOverride : preparePositionUs;
        // mediaSource must be assigned before this call.
        mediaPeriod = mediaSource.createPeriod(id, allocator, positionUs);
    }

    public void release() {
        if (mediaPeriod != null) {
            mediaSource.releasePeriod(mediaPeriod);
            // Nulled so that a second release does nothing.
            mediaPeriod = null;
        }
    }
}
