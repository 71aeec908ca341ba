/*
 * One instance plays both roles: onConnectionChanged posts the instance itself on the client's
 * handler, and run later reconnects through disconnectTask.
 */
package unnamed;

/**
 * Connection listener of the Android TV client: records whether it is connected and, while the
 * client is not closed, tries again 5 s after a failure or a dropped connection.
 */
public final class SslRetryTask implements ConnectionHandler, Runnable {
    public final UniMoteClient client;

    public SslRetryTask(UniMoteClient client) {
        this.client = client;
    }

    @Override
    public void onConnectionChanged() {
        // The client counts as connected only with an open socket and a client that is not closed;
        // a null socket counts as disconnected.
        client.connected = client.socket != null && !client.socket.isClosed() && !client.closed;
        if (!client.connected && !client.closed && client.handler != null) {
            client.handler.postDelayed(this, 5000);
        }
    }

    @Override
    public void run() {
        // Both flags are checked again at run time because the client may have reconnected or
        // closed during the five-second wait.
        if (!client.closed && !client.connected) {
            client.disconnectTask.run();
        }
    }
}
