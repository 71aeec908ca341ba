/*
 * Wraps another timeline and swaps chosen uids on the way out, then maps the placeholder back on
 * the way in; window and period counts pass straight through.
 */
package unnamed;

/**
 * A timeline that shows the placeholder uids in place of the given window and period uids, so
 * the uids stay the same when the real timeline arrives.
 */
public final class MaskedTimeline extends MediaTimeline {
    public static final Object PLACEHOLDER_PERIOD_UID = new Object();

    public final MediaTimeline timeline;
    public final Object windowUid;
    public final Object periodUid;

    public MaskedTimeline(MediaTimeline timeline, Object windowUid, Object periodUid) {
        this.timeline = timeline;
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public TimelineWindow getWindow(int index, TimelineWindow window) {
        timeline.getWindow(index, window);
        // A null windowUid turns window masking off; a match is replaced with
        // TimelineWindow.SINGLE_WINDOW_UID, not with this class's period placeholder.
        if (windowUid != null && windowUid.equals(window.uid)) {
            window.uid = TimelineWindow.SINGLE_WINDOW_UID;
        }
        return window;
    }

    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }

    @Override
    public TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        timeline.getPeriod(index, period, setIds);
        // Without setIds, the period is returned exactly as the wrapped timeline filled it.
        if (setIds && periodUid != null && periodUid.equals(period.uid)) {
            period.uid = PLACEHOLDER_PERIOD_UID;
        }
        return period;
    }

    @Override
    public int indexOfPeriod(Object uid) {
        // This reverses the swap: the placeholder looks up the real periodUid, so
        // getPeriodByUid(PLACEHOLDER_PERIOD_UID, p) finds the masked period, and other uids pass
        // through.
        return timeline.indexOfPeriod(PLACEHOLDER_PERIOD_UID.equals(uid) && periodUid != null ? periodUid : uid);
    }
}
