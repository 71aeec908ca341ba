/*
 * Posting it only queues a no-op on the target thread; kind records which case posted it.
 */
package unnamed;

/**
 * Posted when discovery updates a device (kind 0) or fails (kind 1); the list needs no change
 * for either.
 */
public final class UiAction implements Runnable {
    public final int kind;

    public UiAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
