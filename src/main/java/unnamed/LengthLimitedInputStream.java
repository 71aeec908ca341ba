/*
 * Wraps a stream and counts the bytes each read returns; when the wrapped stream reports end of
 * data before expectedLength bytes were counted, it throws an IOException naming both figures.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int totalRead;

    public LengthLimitedInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    // A negative count marks the end of the stream; ending before the expected length is an error.
    public final void onBytesRead(int count) throws IOException {
        if (count >= 0) {
            this.totalRead += count;
            return;
        }
        long read = this.totalRead;
        long expected = this.expectedLength;
        // Only a shortfall throws: with expected 100 and 80 read, a -1 gives 20 > 0 and fails with
        // "expected: 100, but read: 80"; reading past 100 does not throw.
        if (expected - read > 0) {
            StringBuilder message = StringFormatter.buildMessage("Failed to read all expected data, expected: ", expected, ", but read: ");
            message.append(this.totalRead);
            throw new IOException(message.toString());
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        return (int) Math.max(this.expectedLength - this.totalRead, this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int read;
        read = super.read();
        // A single-byte read is turned into a count of 1, or -1 at end, so the same bookkeeping
        // applies.
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Routing through the three-argument read keeps the count updated exactly once per call.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        read = super.read(buffer, offset, length);
        onBytesRead(read);
        return read;
    }
}
