/*
 * Abstract base keeping a final reference to the given array, not a copy.
 */
package unnamed;

/**
 * A read-only view over an array.
 */
public abstract class ArrayBackedBase {
    public final Object[] array;

    public ArrayBackedBase(Object[] array) {
        this.array = array;
    }
}
