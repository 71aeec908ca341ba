/*
 * Shared Ordering that puts nulls first and the rest in descending natural order, e.g. [3, null,
 * 1] sorts to [null, 3, 1].
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;

/**
 * Natural order reversed, with nulls first.
 */
public final class NullOrdering {
    public static final Ordering INSTANCE = new Ordering(Comparator.nullsFirst(Collections.reverseOrder()));

    private NullOrdering() {
    }
}
