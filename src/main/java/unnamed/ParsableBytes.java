/*
 * Reader over a reusable byte array with a read position and a limit; reset prepares it for new
 * data, and each read advances position.
 */
package unnamed;

/**
 * A byte array read from front to back in big-endian order.
 */
public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    /**
     * Starts over with limit bytes, growing the array if needed.
     */
    public void reset(int limit) {
        // An array that is large enough is reused without clearing, so bytes the caller does not
        // overwrite keep their old values.
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public int readUnsignedByte() {
        // Callers must keep reads within limit; position is bounded only by the array length.
        return data[position++] & 0xFF;
    }

    public int readInt() {
        // Java evaluates operands left to right, so bytes 00 00 01 02 are read in order and give
        // 258.
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        // Bytes FF FF FF FF give 4294967295 here, where readInt gives -1.
        return readInt() & 0xFFFFFFFFL;
    }

    public long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }
}
