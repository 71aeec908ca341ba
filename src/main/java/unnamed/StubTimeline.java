/*
 * Answers every window and period query with fixed values and ignores the index argument, so index
 * 0 is the only meaningful one.
 */
package unnamed;

/**
 * A placeholder timeline of one window and one period of unknown duration.
 */
public final class StubTimeline extends MediaTimeline {
    public final MediaItemInfo mediaItem;

    public StubTimeline(MediaItemInfo mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public TimelineWindow getWindow(int index, TimelineWindow window) {
        // Fills in and returns the caller's window object; it never allocates a new one.
        window.uid = TimelineWindow.SINGLE_WINDOW_UID;
        window.mediaItem = mediaItem;
        window.defaultPositionUs = 0;
        window.positionInFirstPeriodUs = 0;
        window.firstPeriodIndex = 0;
        window.lastPeriodIndex = 0;
        return window;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        // The placeholder uid is set only when ids are requested; otherwise the uid is null.
        period.uid = setIds ? MaskedTimeline.PLACEHOLDER_PERIOD_UID : null;
        period.durationUs = TIME_UNSET;
        period.positionInWindowUs = 0;
        return period;
    }

    @Override
    public int indexOfPeriod(Object uid) {
        // Only the placeholder uid maps to period 0; any other uid, including null, returns -1.
        return MaskedTimeline.PLACEHOLDER_PERIOD_UID.equals(uid) ? 0 : -1;
    }
}
