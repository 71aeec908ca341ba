package unnamed;

/**
 * A list view of an int array.
 */
public abstract class IntArrayBackedList extends java.util.AbstractList<Integer> {
}
