/*
 * Comparator wrapper that delegates compare and whose reversed returns another Ordering rather
 * than a plain Comparator.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;

/**
 * A comparator that can be reversed.
 */
public class Ordering implements Comparator {
    public final Comparator comparator;

    public Ordering(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }

    @Override
    public Ordering reversed() {
        // If the wrapped comparator puts 1 before 2, the result puts 2 before 1; reverse makes the
        // same call.
        return new Ordering(Collections.reverseOrder(comparator));
    }

    public Ordering reverse() {
        return reversed();
    }
}
