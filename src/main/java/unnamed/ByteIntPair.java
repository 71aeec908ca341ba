/*
 * Mutable pair of a byte kind and an int length, zero by default.
 */
package unnamed;

public final class ByteIntPair {

    public byte kind;
    public int length;

    public ByteIntPair() {
        this.kind = (byte) 0;
        this.length = 0;
    }

    public ByteIntPair(byte kind, int length) {
        this.kind = kind;
        this.length = length;
    }
}
