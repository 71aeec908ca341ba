/*
 * Buffers every item in the given collection. When the source completes, it emits that whole
 * collection downstream as a single item and then completes. On error the buffer is dropped and
 * only the error goes on.
 */
package unnamed;

import java.util.Collection;

/**
 * Collects every item, then passes the collection on when the source completes.
 */
public final class CollectObserver extends ForwardingObserver {
    public Collection collection;

    public CollectObserver(DownstreamObserver downstream, Collection collection) {
        super(downstream);
        this.collection = collection;
    }

    @Override
    public void onNext(Object item) {
        collection.add(item);
    }

    @Override
    public void onError(Throwable error) {
        collection = null;
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        Collection result = collection;
        // Cleared before the hand-off, so this observer no longer holds the collection that
        // downstream now receives.
        collection = null;
        downstream.onNext(result);
        downstream.onComplete();
    }
}
