/*
 * Connects a client to the invalidation service: on connect it stores the typed interface and
 * queues the client's sync runnable; on disconnect it clears the interface.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.room.IMultiInstanceInvalidationService;

/**
 * Keeps the client's service while bound and registers the client once connected.
 */
public final class InvalidationServiceConnection implements ServiceConnection {
    public final InvalidationClient client;

    public InvalidationServiceConnection(InvalidationClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Assigned before the runnable is queued, so the sync finds the connected service.
        client.service = IMultiInstanceInvalidationService.Stub.asInterface(binder);
        client.executor.execute(client.syncRunnable);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Until the next connect, the client sees no service.
        client.service = null;
    }
}
