/*
 * Opens a TCP socket on port 5555, starts a read thread and sends a connect packet, then blocks
 * until that thread marks the connection ready or the deadline passes. After that, openChannel
 * registers a numbered channel in channels before sending OPEN, so the read thread can find it by
 * local id, and then waits on that channel for its acknowledgement. All writers share one output
 * stream through write, and close stops the thread and the socket together.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ADB connection to a Fire TV over TCP. The read loop (TaskRunnable kind 23) answers the
 * device's AUTH requests with the stored key pair and sets ready when the device accepts.
 */
public final class KeyStoreBacking implements Closeable {
    public static final int PORT = 5555;
    public static final int CNXN = 0x4e584e43;
    public static final int OPEN = 0x4e45504f;
    public static final int OKAY = 0x59414b4f;
    public static final int CLSE = 0x45534c43;

    public Socket socket;
    public Thread thread;
    public InputStream input;
    public OutputStream output;
    public final Map<Integer, Channel> channels = new ConcurrentHashMap<>();
    public boolean ready;
    public boolean handshakeDone;
    public boolean failed;
    public boolean closed;
    public boolean running;
    public KeyPairHolder keyPairHolder;
    public int lastLocalId;

    /**
     * Connects and waits up to timeoutMs for the device to accept the key; the device may first
     * ask its user to allow it.
     */
    public static KeyStoreBacking open(String host, KeyPairHolder keyPairHolder, long timeoutMs) throws IOException, InterruptedException {
        KeyStoreBacking backing = new KeyStoreBacking();
        backing.keyPairHolder = keyPairHolder;
        backing.socket = new Socket();
        // The connect attempt gives up after 5 s, separately from timeoutMs.
        backing.socket.connect(new InetSocketAddress(host, PORT), 5000);
        backing.socket.setTcpNoDelay(true);
        backing.input = backing.socket.getInputStream();
        backing.output = backing.socket.getOutputStream();
        // The thread starts before the connect packet is written, so the device's first replies
        // are read.
        backing.thread = new Thread(new TaskRunnable(23, backing, backing), "adb-read");
        backing.running = true;
        backing.thread.start();
        backing.write(Packets.encode(CNXN, "host::\0".getBytes(StandardCharsets.UTF_8), 0x01000000, 4096));
        synchronized (backing) {
            long end = System.currentTimeMillis() + timeoutMs;
            while (!backing.ready && backing.running && System.currentTimeMillis() < end) {
                // wait(0) would block forever, so each wait is at least 1 ms. The loop checks
                // again after every wake and ends on ready, on running turning false, or at the
                // deadline.
                backing.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            if (!backing.ready) {
                backing.failed = true;
                backing.close();
                throw new IOException("ADB connection not accepted");
            }
        }
        return backing;
    }

    /** Opens a stream to destination, e.g. "shell:input keyevent 3", once the device acknowledges it. */
    public Channel openChannel(String destination) throws IOException, InterruptedException {
        Channel channel;
        synchronized (this) {
            // Incremented under the lock, so concurrent calls get distinct ids; the first channel
            // is 1.
            channel = new Channel(this, ++lastLocalId);
        }
        // Registered before OPEN is sent, so an early reply finds the channel.
        channels.put(channel.localId, channel);
        write(Packets.encode(OPEN, (destination + "\0").getBytes(StandardCharsets.UTF_8), channel.localId, 0));
        synchronized (channel) {
            long end = System.currentTimeMillis() + 5000;
            while (!channel.ready.get() && !channel.closed && System.currentTimeMillis() < end) {
                channel.wait(Math.max(1, end - System.currentTimeMillis()));
            }
        }
        // Both a timeout and a closed channel end here; the channel is removed from the map before
        // the exception.
        if (!channel.ready.get()) {
            channels.remove(channel.localId);
            throw new IOException("Stream refused: " + destination);
        }
        return channel;
    }

    public void write(byte[] packet) throws IOException {
        // Each whole packet is written under one lock, so packets from different threads never
        // interleave.
        synchronized (output) {
            output.write(packet);
            output.flush();
        }
    }

    @Override
    public void close() throws IOException {
        closed = true;
        if (thread != null) {
            thread.interrupt();
        }
        // Closing the socket also ends a read that is blocked on input.
        socket.close();
    }
}
