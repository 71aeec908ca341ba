package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * Watches the client's tables and tells the other instances when they change.
 */
public final class TableObserver {
    public final InvalidationClient client;
    public final String[] tables;

    public TableObserver(InvalidationClient client, String[] tables) {
        this.client = client;
        this.tables = tables;
    }

    public void onInvalidated(String[] changed) {
        if (client.service == null) {
            return;
        }
        try {
            client.service.broadcastInvalidation(client.clientVersion, changed);
        } catch (RemoteException e) {
            Log.w("ROOM", "Cannot broadcast invalidation", e);
        }
    }
}
