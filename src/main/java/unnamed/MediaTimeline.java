/*
 * Base for timelines that list windows and periods; its shared methods are built only on the
 * abstract getters.
 */
package unnamed;

import android.util.Pair;

/**
 * The windows and periods of some media.
 */
public abstract class MediaTimeline {
    public static final long TIME_UNSET = -9223372036854775807L;

    public abstract int getWindowCount();

    public abstract TimelineWindow getWindow(int index, TimelineWindow window);

    public abstract int getPeriodCount();

    public abstract TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds);

    public abstract int indexOfPeriod(Object uid);

    /**
     * A timeline with no windows counts as empty, whatever its period count.
     */
    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public final TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        return getPeriod(indexOfPeriod(uid), period, true);
    }

    /**
     * The uid of the period that a position in a window falls in, and the position in it.
     */
    public final Pair getPeriodPosition(TimelineWindow window, TimelinePeriod period, int windowIndex, long windowPositionUs) {
        getWindow(windowIndex, window);
        int periodIndex = window.firstPeriodIndex;
        long periodPositionUs = window.positionInFirstPeriodUs + windowPositionUs;
        getPeriod(periodIndex, period, true);
        // Walks forward while the position passes the end of a period. Example: first period 0,
        // offset 1000 and position 5000 give 6000; a period 0 of 4000 µs leaves 2000 in period 1.
        // The walk stops at the window's last period, or at a period whose duration is TIME_UNSET,
        // and any overflow stays in that period.
        while (periodIndex < window.lastPeriodIndex && period.durationUs != TIME_UNSET && periodPositionUs >= period.durationUs) {
            periodPositionUs -= period.durationUs;
            getPeriod(++periodIndex, period, true);
        }
        return Pair.create(period.uid, periodPositionUs);
    }
}
