/*
 * A thread that moves a live client to its fallback port once and then reruns disconnectTask on
 * this thread.
 */
package unnamed;

/**
 * Started when the TLS handshake fails: connects again on the fallback port (the port after the
 * remote port).
 */
public final class SslReconnector extends Thread {
    public final UniMoteClient client;

    public SslReconnector(UniMoteClient client) {
        super("thread-androidtv-reconnect");
        this.client = client;
    }

    @Override
    public void run() {
        // Returning when the client is already on the fallback port stops a second failure from
        // switching again.
        if (client.closed || client.port == client.fallbackPort) {
            return;
        }
        client.port = client.fallbackPort;
        client.disconnectTask.run();
    }
}
