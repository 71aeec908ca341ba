/*
 * Mutable pair of mapped coordinates; both start at 0 until set.
 */
package unnamed;

/**
 * A remote point mapped onto this screen.
 */
public final class PointMapping {
    /** -1 when the point cannot be mapped. */
    public float mappedX;
    public float mappedY;
}
