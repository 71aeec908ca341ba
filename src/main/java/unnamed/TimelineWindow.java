/*
 * Mutable window fields; uid defaults to the shared SINGLE_WINDOW_UID, so windows never given
 * their own uid are the same object by reference.
 */
package unnamed;

/**
 * A window of a timeline: its uid, default position and the periods it spans.
 */
public final class TimelineWindow {
    public static final Object SINGLE_WINDOW_UID = new Object();

    public Object uid = SINGLE_WINDOW_UID;
    public MediaItemInfo mediaItem;
    public long defaultPositionUs;
    public long positionInFirstPeriodUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
}
