/*
 * Exposes an existing iterator as an ItemSequence. iterator() returns that same object each time,
 * so the sequence can be walked only once.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence over an iterator.
 */
public final class SequenceAdapter implements ItemSequence {
    public final Iterator source;
    public final int kind;

    public SequenceAdapter(Iterator source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return source;
    }
}
