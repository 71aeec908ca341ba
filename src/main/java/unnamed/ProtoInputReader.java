/*
 * Wraps an input stream so it can be drained into a byte array and a recorded tag compared; I/O
 * errors surface as InvalidProtocolBufferException.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the bytes of a message from a stream.
 */
public final class ProtoInputReader {
    public final InputStream stream;
    public int lastTag;

    public ProtoInputReader(InputStream stream) {
        this.stream = stream;
    }

    public static ProtoInputReader fromStream(InputStream stream) {
        return new ProtoInputReader(stream);
    }

    public byte[] readAll() throws InvalidProtocolBufferException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 only at end of stream, which ends the loop; a 10,000-byte stream
            // takes reads of 4096, 4096 and 1808 bytes, then -1.
            for (int n = stream.read(buffer); n >= 0; n = stream.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            // The IOException becomes the cause, so callers handle one exception type.
            throw new InvalidProtocolBufferException(e);
        }
    }

    public void verifyLastTag(int expected) throws InvalidProtocolBufferException {
        // lastTag is never set in this class; callers must store it before this check.
        if (lastTag != expected) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
    }
}
