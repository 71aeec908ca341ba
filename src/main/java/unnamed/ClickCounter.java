/*
 * Two public mutable fields: a count and the last time it changed.
 */
package unnamed;

/**
 * A count with the time it last changed.
 */
public final class ClickCounter {
    public int count;
    public long lastTime;
}
