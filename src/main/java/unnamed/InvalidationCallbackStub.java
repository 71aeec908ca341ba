/*
 * Binder callback that records each invalidation's table names, doing the write on the client's
 * executor rather than on the binder thread.
 */
package unnamed;

import androidx.room.IMultiInstanceInvalidationCallback;

/**
 * Receives invalidations from other instances and hands them to the client's executor.
 */
public final class InvalidationCallbackStub extends IMultiInstanceInvalidationCallback.Stub {
    public final InvalidationClient client;
    public String[] lastInvalidated;

    public InvalidationCallbackStub(InvalidationClient client) {
        this.client = client;
    }

    @Override
    public void onInvalidation(String[] tables) {
        // Each call replaces the previous array; earlier invalidations are not merged.
        client.executor.execute(() -> lastInvalidated = tables);
    }
}
