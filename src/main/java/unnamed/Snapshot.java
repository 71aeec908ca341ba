/*
 * Immutable pair of a value read from a counter and the Bumper counter itself.
 */
package unnamed;

/**
 * A counter's value as read, and the counter.
 */
public class Snapshot {
    public final long value;
    public final Bumper target;

    public Snapshot(long value, Bumper target) {
        this.value = value;
        this.target = target;
    }
}
