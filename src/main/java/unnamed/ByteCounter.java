/*
 * A mutable int counter whose starting value is set by the constructor.
 */
package unnamed;

/**
 * A counter that starts at the given value.
 */
public final class ByteCounter {
    public int value;

    public ByteCounter(int value) {
        this.value = value;
    }
}
