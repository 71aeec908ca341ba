/*
 * Immutable triple of untyped values fixed at construction; any of them may be null, since the
 * constructor checks nothing.
 */
package unnamed;

/**
 * Three values handed on together.
 */
public final class NullSentinel {
    public final Object first;
    public final Object second;
    public final Object third;

    public NullSentinel(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
