/*
 * Handler.Callback that records an owner object and an int kind, both set once in the constructor
 * and never read in this class.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Main-thread messages of a holder; none is handled here, so the handler's own handling runs.
 */
public final class HandlerCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public HandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
