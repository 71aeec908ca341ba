/*
 * Wraps a sequence so that only the first iterator call succeeds; each later call throws
 * IllegalStateException.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequence that can be iterated only once.
 */
public final class OnceSequence implements ItemSequence {
    public final AtomicReference<ItemSequence> ref;

    public OnceSequence(ItemSequence sequence) {
        this.ref = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator iterator() {
        // getAndSet swaps in null atomically, so when two threads race at most one gets the
        // sequence; a wrapper built with null throws on its first call.
        ItemSequence sequence = ref.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
