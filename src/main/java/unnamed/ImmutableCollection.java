/*
 * Base for unmodifiable collections. Every mutator is final and throws
 * UnsupportedOperationException, so subclasses cannot reopen mutation. Subclasses supply contains,
 * iteratorImpl, isPartialView and asImmutableList. Array export runs through toArray(Object[]),
 * which copies from a backing array when a subclass exposes one and otherwise fills through
 * copyInto. Serialization writes a SerializedForm built from toArray(), and direct deserialization
 * of this class is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Any stream that holds this class directly is rejected. Valid streams contain the
     * SerializedForm produced by writeReplace instead.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    public abstract ImmutableList asImmutableList();

    @Override
    public abstract boolean contains(Object obj);

    /**
     * Writes the elements in iteration order starting at dst[offset] and returns the next free
     * index. For example, 3 elements written at offset 2 fill slots 2 to 4 and return 5. The
     * caller must give dst room for size() elements from offset, or the write throws
     * ArrayIndexOutOfBoundsException.
     */
    public int copyInto(Object[] dst, int offset) {
        Iterator it = iteratorImpl();
        while (it.hasNext()) {
            Object item = it.next();
            dst[offset] = item;
            offset++;
        }
        return offset;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returning null means no backing array, which makes toArray fall back to copyInto.
     * internalArrayStart and internalArrayEnd are only called when this returns non-null.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return iteratorImpl();
    }

    public abstract UnmodifiableIter iteratorImpl();

    public abstract boolean isPartialView();

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        // Passing the shared zero-length array gives an exactly sized Object[]. An empty
        // collection hands back EMPTY_ARRAY itself, because length 0 equals size 0 and nothing is
        // copied.
        return toArray(EMPTY_ARRAY);
    }

    Object writeReplace() {
        return new SerializedForm(toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object[] toArray(Object[] array) {
        // Forces a NullPointerException on a null argument before any work starts.
        array.getClass();
        int size = size();

        if (array.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(
                        internalArray, internalArrayStart(), internalArrayEnd(), array.getClass()
                );
            }

            // Truncating to length 0 keeps the caller's runtime component type but none of its
            // elements. The next copyOf then makes a fresh array of exactly size slots.
            if (array.length != 0) {
                array = Arrays.copyOf(array, 0);
            }

            array = Arrays.copyOf(array, size);
        } else if (array.length > size) {
            // When the caller's array is larger, for example length 5 for 3 elements, slot 3 is
            // nulled to mark the end. The remaining slots keep their old contents.
            array[size] = null;
        }

        copyInto(array, 0);
        return array;
    }
}
