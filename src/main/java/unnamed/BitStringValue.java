/*
 * Immutable DER bit string: the byte array is stored as given, and padBits counts the unused low
 * bits of the last byte.
 */
package unnamed;

/**
 * A DER BIT STRING: the bytes and the number of unused bits.
 */
public final class BitStringValue implements ItemCallback {
    public final byte[] bytes;
    public final int padBits;

    public BitStringValue(byte[] bytes, int padBits) {
        this.bytes = bytes;
        this.padBits = padBits;
    }
}
