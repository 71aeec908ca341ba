/*
 * Immutable record of one keyline's values. KeylineBuilder passes the same location as position
 * and center, and its start and end shifts arrive as startPadding and endPadding.
 */
package unnamed;

/**
 * One keyline: its position, offset location, mask, masked size and shifts.
 */
public final class KeylineEntry {
    public final float position;
    public final float center;
    public final float mask;
    public final float size;
    public final boolean anchor;
    public final float cutoff;
    public final float startPadding;
    public final float endPadding;

    public KeylineEntry(float position, float center, float mask, float size, boolean anchor, float cutoff, float startPadding, float endPadding) {
        this.position = position;
        this.center = center;
        this.mask = mask;
        this.size = size;
        this.anchor = anchor;
        this.cutoff = cutoff;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }
}
