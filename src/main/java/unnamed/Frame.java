/*
 * Reads one frame off a stream: a fixed 24-byte header is decoded as six little-endian ints into
 * the fields, then exactly as many payload bytes as the fourth int gives are read.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One ADB frame as read from the connection: a 24-byte little-endian header (command, two
 * arguments, payload length, payload checksum, inverted command) and its payload.
 */
public final class Frame {
    public int tag;
    public int value;
    public int id;
    public int hasChecksum;
    public int checksum;
    public int tagInverse;
    public byte[] data;

    /**
     * Blocks until a whole frame has been read; throws when the stream ends first.
     */
    public static Frame read(InputStream in) throws IOException {
        // The wrapper is never closed, so the caller's stream stays open for the next frame.
        DataInputStream stream = new DataInputStream(in);
        byte[] header = new byte[24];
        // readFully blocks until all 24 bytes arrive and throws EOFException if the stream ends
        // sooner.
        stream.readFully(header);
        ByteBuffer buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        Frame frame = new Frame();
        frame.tag = buffer.getInt();
        frame.value = buffer.getInt();
        frame.id = buffer.getInt();
        frame.hasChecksum = buffer.getInt();
        frame.checksum = buffer.getInt();
        frame.tagInverse = buffer.getInt();
        // The fourth header int sizes the payload: 5 reads five more bytes, 0 leaves an empty
        // array, and a negative value makes the allocation throw.
        frame.data = new byte[frame.hasChecksum];
        stream.readFully(frame.data);
        return frame;
    }

    /**
     * The frame's command code.
     */
    public int code() {
        return tag;
    }
}
