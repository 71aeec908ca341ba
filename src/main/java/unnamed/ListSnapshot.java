/*
 * Copies a list into a new ArrayList wrapped read-only, so later changes to the source don't show;
 * a null list throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable copies of lists.
 */
public final class ListSnapshot {

    private ListSnapshot() {
    }

    public static List copyOf(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
