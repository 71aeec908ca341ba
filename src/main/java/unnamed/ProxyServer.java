/*
 * Holds the proxy's listening socket and a state counter; shutdown sets state 2 before closing the
 * socket, so anything that checks state after the close sees the proxy as stopped.
 */
package unnamed;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The local video-cache proxy: the socket it listens on, its port and its state (0 new,
 * 1 serving, 2 shut down).
 */
public final class ProxyServer {
    public ServerSocket serverSocket;
    public int port;
    public final AtomicInteger state = new AtomicInteger();

    /** The proxy listens on loopback only. */
    public static String getHost() {
        return "127.0.0.1";
    }

    public final void shutdown() {
        state.set(2);
        IoUtils.closeQuietly(serverSocket);
    }
}
