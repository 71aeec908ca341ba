/*
 * Forwards every received broadcast, whatever its intent, to a stored callback by running it on
 * the receiver's thread.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands each broadcast on to its callback when the callback is a task.
 */
public final class CallbackReceiver extends BroadcastReceiver {
    public final Object callback;

    public CallbackReceiver(Object callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Callbacks that are not Runnable are ignored, and the intent is never inspected.
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
