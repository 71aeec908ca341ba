/*
 * Ensures a result is delivered at most once. sendResult sets resultSent and then calls the
 * subclass hook onSendResult; a second call throws IllegalStateException naming the key.
 */
package unnamed;

public abstract class PendingResult {
    public final Object key;
    public boolean resultSent;
    public int attempts;

    public PendingResult(Object o) {
        this.key = o;
    }

    public final boolean isDone() {
        return this.resultSent;
    }

    public abstract void onSendResult();

    public final void sendResult() {
        if (this.resultSent) {
            throw new IllegalStateException("sendResult() called when either sendResult() or sendError() had already been called for: " + this.key);
        }
        // The flag is set before the hook runs, so a hook that calls sendResult again also throws.
        this.resultSent = true;
        onSendResult();
    }
}
