/*
 * Holds one session's death callback: when that session's binder dies, it reaches the service
 * through the handler, unlinks the recipient the service stored for that binder and drops it from
 * the map.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;


import java.util.NoSuchElementException;

/**
 * Removes a session's binder from the service's death recipient map once that binder dies.
 */
public final class BinderDeathRecipient implements IBinder.DeathRecipient {

    public final CustomTabsHandler service;
    public final Connection connection;

    public BinderDeathRecipient(CustomTabsHandler service, Connection connection) {
        this.service = service;
        this.connection = connection;
    }

    @Override
    public final void binderDied() {
        CustomTabsHandler handler = this.service;
        Connection session = this.connection;
        CustomTabsService service = handler.service;
        try {
            // Holding the map's own lock makes lookup, unlink and removal one step for any code
            // that edits the map under the same lock.
            synchronized (service.mDeathRecipientMap) {
                IInterface sessionBinder = session.binder;
                IBinder keyBinder = sessionBinder == null ? null : sessionBinder.asBinder();
                // A session without a binder has no map entry, so nothing is done.
                if (keyBinder != null) {
                    IBinder.DeathRecipient recipient = (IBinder.DeathRecipient) service.mDeathRecipientMap.getOrDefault(keyBinder, null);
                    keyBinder.unlinkToDeath(recipient, 0);
                    service.mDeathRecipientMap.remove(keyBinder);
                }
            }
        } catch (NoSuchElementException e) {
        }
        return;
    }
}
