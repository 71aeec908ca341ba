/*
 * An immutable comparison chain. Each compare call returns this same chain once a difference has
 * been found; otherwise it returns a chain that holds the sign of the new comparison. Callers
 * start from START, chain their compare calls and read result().
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares field by field; the first difference decides and later fields are skipped.
 */
public final class ComparisonChain {
    public static final ComparisonChain START = new ComparisonChain(0);
    /**
     * ACTIVE is the same object as START, and both hold 0.
     */
    public static final ComparisonChain ACTIVE = START;

    public final int result;

    private ComparisonChain(int result) {
        this.result = result;
    }

    private ComparisonChain next(int comparison) {
        // Only the sign is kept: a comparator that returns -7 gives a chain with result -1. A
        // result of 0 returns this, so equal fields allocate nothing.
        return comparison == 0 ? this : new ComparisonChain(comparison < 0 ? -1 : 1);
    }

    public ComparisonChain compare(Object left, Object right, Comparator comparator) {
        // Once result is non-zero the comparator is never called. For example, compare(1, 2)
        // followed by a comparator compare gives -1 without invoking the comparator.
        return result != 0 ? this : next(comparator.compare(left, right));
    }

    public ComparisonChain compare(int left, int right) {
        return result != 0 ? this : next(Integer.compare(left, right));
    }

    /**
     * false comes before true.
     */
    public ComparisonChain compareBooleans(boolean left, boolean right) {
        return compareFalseFirst(left, right);
    }

    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
        // Boolean.compare puts false before true, so (false, true) gives -1.
        return result != 0 ? this : next(Boolean.compare(left, right));
    }

    public int result() {
        return result;
    }
}
