/*
 * Reads exactly length bytes from the underlying stream as one definite-length object. It tracks
 * the bytes still unread in remaining and calls onEndReached once they are all consumed, or
 * immediately when length is zero. If the source ends early, an EOFException reports how many
 * bytes were missing. Once remaining reaches zero, reads return -1 even if the source holds more
 * data.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class DefiniteLengthInputStream extends LimitedInputStream {
    public static final byte[] EMPTY;

    public final int length;
    public int remaining;

    public DefiniteLengthInputStream(InputStream input, int length) {
        super(input, length);

        // A negative length is rejected before any fields are set.
        if (length < 0) {
            throw new IllegalArgumentException("negative lengths not allowed");
        }

        this.length = length;
        this.remaining = length;

        if (length == 0) {
            onEndReached();
        }
    }

    @Override
    public final int getRemaining() {
        return remaining;
    }

    public final byte[] readBytes() throws IOException {
        if (remaining == 0) {
            // A shared zero-length array is returned, so nothing is allocated for an exhausted
            // object.
            return EMPTY;
        }
        int i = remaining;
        final byte[] buf = new byte[i];
        int offset = 0;
        // The loop is needed because a single read may return fewer bytes than asked. Example:
        // with length 10, the source may deliver 4 bytes and then 6.
        do {
            int readLen = source.read(buf, offset, i - offset);
            if (readLen < 0) {
                break;
            }
            offset += readLen;
        } while (offset < i);
        // Example: if the source ends after 4 of 10 bytes, remaining becomes 6 and the message
        // says truncated by 6.
        remaining -= offset;
        if (remaining != 0) {
            throw new EOFException("DEF length " + length + " object truncated by " + remaining);
        }
        onEndReached();
        return buf;
    }

    @Override
    public final int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }

        int b = source.read();

        if (b < 0) {
            throw new EOFException("DEF length " + length + " object truncated by " + remaining);
        }

        if (--remaining == 0) {
            onEndReached();
        }

        return b;
    }

    @Override
    public final int read(final byte[] buf, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        }

        // Clamping keeps a read from crossing the object's boundary. Example: with remaining 3 and
        // len 8, at most 3 bytes are requested.
        len = Math.min(len, remaining);

        int bytesRead = source.read(buf, off, len);

        if (bytesRead < 0) {
            throw new EOFException("DEF length " + length + " object truncated by " + remaining);
        }

        if ((remaining -= bytesRead) == 0) {
            onEndReached();
        }

        return bytesRead;
    }

    static {
        EMPTY = new byte[0];
    }
}
