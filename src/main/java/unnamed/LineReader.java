/*
 * Reads ASCII lines from a file stream through an 8192-byte buffer and returns them without the
 * newline. readLine looks for a newline in the buffered bytes and, when a line runs past the end
 * of the buffer, collects the pieces in a LineBuffer. A stream that ends, even in the middle of a
 * line, throws EOFException. readLine and close both lock on the source stream.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;
    public int bufEnd; // Points after the last valid byte.
    public int bufPos;  // Points to the next valid byte.
    public final InputStream source;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Only the ASCII charset is accepted; any other charset throws before a single field is
        // set.
        if (charset.equals(AsciiEncoding.Ascii)) {
            this.source = fileInputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    public String readLine() throws IOException {
        synchronized (this.source) {
            byte[] buf = this.buffer;
            if (buf == null) throw new IOException("LineReader is closed");
            if (this.bufPos >= this.bufEnd) {
                // Read more data
                int read = this.source.read(buf, 0, buf.length);
                if (read == -1) throw new EOFException();
                this.bufPos = 0;
                this.bufEnd = read;
            }
            // Try next line
            for (int i = this.bufPos; i != this.bufEnd; i++) {
                if (buf[i] == '\n') {
                    // A CR right before the newline is dropped: for the bytes "ab\r\n" at bufPos
                    // 0, i is 3, cr is 2 and the line is "ab", and bufPos moves to 4.
                    int cr = i != this.bufPos && buf[i - 1] == '\r' ? i - 1 : i;
                    String res = new String(buf, bufPos, cr - this.bufPos, this.charset.name());
                    this.bufPos = i + 1;
                    return res;
                }
            }
            // Slow path, interact with multiple buffers.
            LineBuffer Acc = new LineBuffer(this, bufEnd - bufPos + 80);
            while (true) {
                // copy the partial line
                Acc.write(buf, bufPos, bufEnd - bufPos);
                // Marks the buffer consumed before the read, so if read throws, the next readLine
                // refills instead of returning the copied bytes again.
                bufEnd = -1;
                // read next buffer
                buf = buffer;
                int read = source.read(buf, 0, buf.length);
                if (read == -1)
                    throw new EOFException();
                bufPos = 0;
                bufEnd = read;
                // continue as above
                for (int i = bufPos; i != bufEnd; i++) {
                    if (buf[i] == '\n') {
                        if (i != bufPos)
                            Acc.write(buf, bufPos, i - bufPos);
                        bufPos = i + 1;
                        return Acc.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (source) {
            // A null buffer marks the reader closed, so a second close does nothing and a later
            // readLine throws IOException.
            if (buffer != null) {
                buffer = null;
                source.close();
            }
        }
    }
}
