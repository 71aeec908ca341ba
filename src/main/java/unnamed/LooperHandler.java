/*
 * Bridges a Handler to a LooperCallback, so message handling can live outside a Handler subclass.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Passes each message of its looper to the callback.
 */
public final class LooperHandler extends Handler {
    public final LooperCallback callback;
    public final int kind;

    public LooperHandler(Looper looper, LooperCallback callback, int kind) {
        super(looper);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        // Runs on the thread of the looper given to the constructor, not on the thread that sent
        // the message.
        callback.handleMessage(message);
    }
}
