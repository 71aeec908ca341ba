/*
 * A mutable holder of the single field number used when encoding.
 */
package unnamed;

/**
 * A field of an encoded message: its number.
 */
public final class FieldSpec {
    public int number;
}
