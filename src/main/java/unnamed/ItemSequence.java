/*
 * Iterable-like contract returning a raw Iterator over untyped items.
 */
package unnamed;

import java.util.Iterator;

/**
 * A sequence of items.
 */
public interface ItemSequence {
    Iterator iterator();
}
