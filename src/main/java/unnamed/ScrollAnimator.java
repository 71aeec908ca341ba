/*
 * Holds the timing state of an auto-scroll in public fields. Subclasses use these fields in
 * getValueAt to map a time to a speed factor from 0 to 1.
 */
package unnamed;

/**
 * Times an auto-scroll: ramps up from startTime and down after stopTime.
 */
public abstract class ScrollAnimator {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public long rampDownDuration;
    public float stopValue;
    public float velocity;

    /** The scroll speed factor, 0 to 1, at the given time. */
    public abstract float getValueAt(long currentTime);
}
