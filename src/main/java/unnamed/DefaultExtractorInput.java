/*
 * Fills a byte range completely by looping over the short reads of the stream; peekFully reuses
 * that loop and then pushes the bytes back into a 64-byte pushback buffer.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * An extractor input over a stream; peeked bytes are read again by the next read.
 */
public final class DefaultExtractorInput implements ExtractorInput {
    public final PushbackInputStream stream;

    public DefaultExtractorInput(InputStream stream) {
        // The pushback buffer holds 64 bytes, so peeking more than 64 bytes makes unread throw an
        // IOException.
        this.stream = new PushbackInputStream(stream, 64);
    }

    @Override
    public boolean readFullyOrEof(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int done = 0;
        while (done < length) {
            // read may return fewer bytes than asked, so the loop keeps asking for the remainder
            // at offset + done.
            int read = stream.read(target, offset + done, length - done);
            if (read < 0) {
                // End of input is allowed only before any byte arrives: with length 4, EOF after 0
                // bytes returns false, but EOF after 2 bytes throws EOFException.
                if (done == 0 && allowEndOfInput) {
                    return false;
                }
                throw new EOFException();
            }
            done += read;
        }
        return true;
    }

    @Override
    public void readFully(byte[] target, int offset, int length) throws IOException {
        // Passes false, so end of input always throws and the result is never false.
        readFullyOrEof(target, offset, length, false);
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        boolean read = readFullyOrEof(target, offset, length, allowEndOfInput);
        // Nothing is pushed back when false comes back, since no byte was read.
        if (read) {
            stream.unread(target, offset, length);
        }
        return read;
    }
}
