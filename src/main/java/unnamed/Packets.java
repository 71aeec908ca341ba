/*
 * Serializes one frame into a new array: six header ints in little-endian order, then the data
 * bytes unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Builds ADB frames: the 24-byte little-endian header followed by the payload.
 */
public final class Packets {
    public static final byte[] EMPTY = new byte[0];

    public static byte[] encode(int command, byte[] data, int arg0, int arg1) {
        int sum = 0;
        for (byte b : data) {
            // Masking counts each byte as unsigned: bytes 0x01 and 0xFF sum to 256, not 0.
            sum += b & 255;
        }
        ByteBuffer buffer = ByteBuffer.allocate(24 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        // The six ints fill the 24 header bytes; passing EMPTY gives a 24-byte frame with length
        // and checksum both 0.
        buffer.putInt(command).putInt(arg0).putInt(arg1).putInt(data.length).putInt(sum).putInt(~command);
        buffer.put(data);
        return buffer.array();
    }
}
