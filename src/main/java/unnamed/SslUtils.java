/*
 * Prefixes a string with its length so the receiver can tell where each value ends.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Framing for raw values sent on the Android TV connection.
 */
public final class SslUtils {
    /** The UTF-8 bytes of value after their length as a varint, like a delimited message. */
    public static byte[] encode(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int length = bytes.length;
        // Each byte carries seven bits, low group first, with the high bit set while more bytes
        // follow. A 300-byte value gets the prefix 0xAC 0x02.
        while (length > 127) {
            out.write((length & 127) | 128);
            length >>>= 7;
        }
        out.write(length);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }
}
