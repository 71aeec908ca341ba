/*
 * Serializable holder of a collection's elements as an array, kept as given without copying.
 */
package unnamed;

import java.io.Serializable;

/**
 * The serialized form of an immutable collection: its elements.
 */
public final class SerializedForm implements Serializable {
    public final Object[] elements;

    public SerializedForm(Object[] elements) {
        this.elements = elements;
    }
}
