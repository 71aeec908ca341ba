/*
 * toList drains a sequence's iterator into a new ArrayList in order; a single-use sequence is
 * exhausted afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Sequence helpers.
 */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static List toList(ItemSequence sequence) {
        ArrayList list = new ArrayList();
        for (Iterator it = sequence.iterator(); it.hasNext(); ) {
            list.add(it.next());
        }
        return list;
    }
}
