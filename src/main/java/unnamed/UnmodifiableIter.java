/*
 * Subclasses supply hasNext and next; remove is final, so no subclass can allow it.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator that refuses remove.
 */
public abstract class UnmodifiableIter implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
