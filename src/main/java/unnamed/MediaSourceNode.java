/*
 * Base of a media source tree: prepare links the node to its parent, and refreshTimeline then
 * pushes each new timeline up to that parent.
 */
package unnamed;

/**
 * A source of media periods; once prepared it tells its parent about each new timeline.
 */
public abstract class MediaSourceNode {
    public CompositeSourceNode parent;
    public Object childId;

    public abstract MediaItemInfo getMediaItem();

    public abstract PlaybackPeriod createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs);

    public abstract void releasePeriod(PlaybackPeriod period);

    public abstract void maybeThrowError();

    public abstract void prepareInternal(TransferObserver observer);

    public void releaseInternal() {
    }

    public final void prepare(CompositeSourceNode parent, Object childId, TransferObserver observer) {
        // parent and childId are set before prepareInternal, so a timeline published during
        // preparation already reaches the parent.
        this.parent = parent;
        this.childId = childId;
        prepareInternal(observer);
    }

    public final void refreshTimeline(MediaTimeline timeline) {
        // Before prepare runs, parent is null and the timeline is dropped without notice.
        if (parent != null) {
            parent.onChildTimelineChanged(childId, this, timeline);
        }
    }
}
