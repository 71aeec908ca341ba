/*
 * Implementations receive each message that a LooperHandler takes off its looper.
 */
package unnamed;

import android.os.Message;

/**
 * Handles the messages of a looper thread.
 */
public interface LooperCallback {
    void handleMessage(Message message);
}
