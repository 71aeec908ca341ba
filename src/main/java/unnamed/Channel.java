/*
 * One multiplexed stream over a KeyStoreBacking connection: the read loop appends incoming chunks
 * and wakes waiters, finish sends OKAY so the device sends more, and close sends CLSE once and
 * unregisters the stream. Both packets carry localId and the device-assigned value, so value must
 * be set before either is sent.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One ADB stream on a KeyStoreBacking connection. value is the device's id for the stream, set
 * when the device acknowledges the open; the read loop fills and closes it.
 */
public final class Channel implements Closeable {
    public final KeyStoreBacking connection;
    public final int localId;
    public int value;
    public final AtomicBoolean ready = new AtomicBoolean(false);
    public boolean closed;
    public final ConcurrentLinkedQueue<byte[]> received = new ConcurrentLinkedQueue<>();

    public Channel(KeyStoreBacking connection, int localId) {
        this.connection = connection;
        this.localId = localId;
    }

    /** Called by the read loop with the channel locked. */
    public void append(byte[] data) {
        received.add(data);
        // notifyAll needs this object's monitor, so calling append without holding the channel
        // lock throws IllegalMonitorStateException.
        notifyAll();
    }

    /** Acknowledges received data so the device sends more. */
    public void finish() throws IOException {
        connection.write(Packets.encode(KeyStoreBacking.OKAY, Packets.EMPTY, localId, value));
    }

    public synchronized void setClosed(boolean closed) {
        this.closed = closed;
        notifyAll();
    }

    @Override
    public void close() throws IOException {
        synchronized (this) {
            // Testing and setting closed under the lock makes close idempotent: only the first
            // caller removes the channel and sends CLSE.
            if (closed) {
                return;
            }
            setClosed(true);
        }
        connection.channels.remove(localId);
        connection.write(Packets.encode(KeyStoreBacking.CLSE, Packets.EMPTY, localId, value));
    }
}
