/*
 * Runs one step of the TV remote client's lifecycle, chosen by kind, on fields shared through
 * UniMoteClient. Connect clears closed, loads credentials, starts one writer thread and handler,
 * holds the Wi-Fi lock, then runs disconnectTask. The read loop answers messages until closed is
 * set or the stream ends. Disconnect sets closed first so the loop stops without reporting a lost
 * connection, then closes the socket, drops the streams and releases the lock.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.polo.wire.protobuf.RemoteProto;

/**
 * Work of the Android TV client by kind: 0 disconnects, 1 is the read loop, 2 connects.
 */
public final class ClientAction implements Runnable {
    public final UniMoteClient client;
    public final int kind;

    public ClientAction(UniMoteClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                disconnect();
                break;
            case 1:
                readLoop();
                break;
            default:
                connect();
                break;
        }
    }

    /** Loads the client key store, starts the writer thread and runs the TLS connect. */
    private void connect() {
        client.closed = false;
        try {
            // A failed load is only printed; the assignment is skipped, so connect continues with
            // whatever credentials were held before.
            client.credentials = client.pairingHelper.load(client);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The writer thread is created once and reused across reconnects, since disconnect never
        // stops it.
        if (client.handlerThread == null) {
            client.handlerThread = new HandlerThread("thread-androidtv-writer");
            client.handlerThread.start();
            client.handler = new Handler(client.handlerThread.getLooper());
        }
        // Checking isHeld avoids a second acquire on a repeated connect, matching the single
        // guarded release in disconnect.
        if (!client.wifiLock.isHeld()) {
            client.wifiLock.acquire();
        }
        client.disconnectTask.run();
    }

    private void disconnect() {
        // closed is set before the socket closes so the read loop, when its blocked read fails,
        // sees closed and does not notify the listener.
        client.closed = true;
        client.connected = false;
        try {
            if (client.socket != null) {
                client.socket.close();
            }
        } catch (Throwable ignored) {
        }
        client.socket = null;
        client.inputStream = null;
        client.outputStream = null;
        if (client.wifiLock.isHeld()) {
            client.wifiLock.release();
        }
    }

    /**
     * Answers the TV's configure, set-active and ping messages until the connection ends; a
     * connection that ends while the client is open is reported to the listener.
     */
    private void readLoop() {
        try {
            while (!client.closed) {
                // parseDelimitedFrom returns null at a clean end of stream, which ends the loop; a
                // broken stream throws and is caught below.
                RemoteProto.RemoteMessage message = RemoteProto.RemoteMessage.parseDelimitedFrom(client.inputStream);
                if (message == null) {
                    break;
                }
                if (message.hasConfigure()) {
                    UniMoteClient.sendConfigure(client, message.getConfigure().getCode());
                } else if (message.hasSetActive()) {
                    RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
                    // The set-active message is echoed back with the same active flag.
                    builder.setSetActive((RemoteProto.SetActive) RemoteProto.SetActive.newBuilder().setActive(message.getSetActive().getActive()).build());
                    ((RemoteProto.RemoteMessage) builder.build()).writeDelimitedTo(client.outputStream);
                } else if (message.hasPingRequest()) {
                    // The ping value is stored so pingTask, run on the writer thread, can answer
                    // with it.
                    client.pingCount = message.getPingRequest().getVal1();
                    client.handler.post(client.pingTask);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Only an end the client did not ask for is reported; socket is cleared first so the
        // listener sees the connection as gone.
        if (!client.closed && client.listener != null) {
            client.socket = null;
            client.listener.onConnectionChanged();
        }
    }
}
