/*
 * Registers or unregisters an InvalidationClient's invalidation observer with the client's remote
 * service. Kind 0 stores the number that registerCallback returns in clientVersion. Any other kind
 * passes that stored number back to unregisterCallback, so a kind 0 task has to run first.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * Kind 0 registers the client's callback with the service and keeps the client id; kind 1
 * unregisters it.
 */
public final class ClientTask implements Runnable {
    public final InvalidationClient client;
    public final int kind;

    public ClientTask(InvalidationClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        InvalidationClient client = this.client;
        // With no service yet the task does nothing, and clientVersion keeps its old value.
        if (client.service == null) {
            return;
        }
        try {
            if (kind == 0) {
                client.clientVersion = client.service.registerCallback(client.invalidationObserver, client.name);
            } else {
                client.service.unregisterCallback(client.invalidationObserver, client.clientVersion);
            }
        } catch (RemoteException e) {
            Log.w("ROOM", "Cannot reach the invalidation service", e);
        }
    }
}
