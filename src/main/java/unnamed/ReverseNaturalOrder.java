/*
 * Shares one Ordering built on Collections.reverseOrder(); the private constructor prevents
 * instances.
 */
package unnamed;

import java.util.Collections;

/**
 * Natural order, reversed.
 */
public final class ReverseNaturalOrder {
    public static final Ordering INSTANCE = new Ordering(Collections.reverseOrder());

    private ReverseNaturalOrder() {
    }
}
