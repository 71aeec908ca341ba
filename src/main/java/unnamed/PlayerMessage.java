/*
 * Mutable message record; markAsProcessed flags it done and wakes every thread waiting on this
 * object's monitor.
 */
package unnamed;

/**
 * A message to a player target: its type and payload.
 */
public class PlayerMessage {
    public com.google.android.exoplayer2.PlayerMessage.Target target;
    public int type;
    public Object payload;
    public boolean processed;

    public synchronized void markAsProcessed(boolean delivered) {
        processed = true;
        // notifyAll needs the monitor, which the synchronized method holds.
        notifyAll();
    }
}
