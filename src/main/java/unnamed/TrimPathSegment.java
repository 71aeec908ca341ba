/*
 * The defaults keep the whole path: start 0, end 100, offset 0, not hidden.
 */
package unnamed;

/**
 * Trims a path to start..end percent, moved by offset degrees.
 */
public final class TrimPathSegment {
    public boolean hidden;
    public Float start = 0f;
    public Float end = 100f;
    public Float offset = 0f;
}
