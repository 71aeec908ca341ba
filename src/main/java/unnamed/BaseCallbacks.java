/*
 * Immutable holder of three untyped callback references fixed at construction; any of them may be
 * null.
 */
package unnamed;

/**
 * Holds three callbacks.
 */
public class BaseCallbacks {
    public final Object first;
    public final Object second;
    public final Object third;

    public BaseCallbacks(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
