/*
 * Mutable period fields; durationUs starts at Long.MIN_VALUE + 1 instead of 0.
 */
package unnamed;

/**
 * A period of a timeline: its uid, duration and where it starts in its window.
 */
public final class TimelinePeriod {
    public Object uid;
    public long durationUs = -9223372036854775807L;
    public long positionInWindowUs;
}
