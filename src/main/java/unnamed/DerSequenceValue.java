/*
 * Holds the values of the sequence; nothing here encodes them or checks their count.
 */
package unnamed;

/**
 * A DER SEQUENCE of the values held.
 */
public final class DerSequenceValue {
    public final MultiTypeHolder values;

    public DerSequenceValue(MultiTypeHolder values) {
        this.values = values;
    }
}
