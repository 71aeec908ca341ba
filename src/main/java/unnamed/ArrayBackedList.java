/*
 * Hands the array to the base class and keeps the SourceMapper in source and the elements count in
 * index.
 */
package unnamed;

public final class ArrayBackedList extends ArrayBackedBase {
    public final int index;
    public final SourceMapper source;

    public ArrayBackedList(SourceMapper sourceMapper, Object[] array, int elements) {
        super(array);
        this.index = elements;
        this.source = sourceMapper;
    }
}
