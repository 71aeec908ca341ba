package unnamed;

import java.util.Collection;

/**
 * Collects every item, then passes the collection on when the source completes.
 */
public final class CollectObserver implements DownstreamObserver {
    public final DownstreamObserver downstream;
    public Collection collection;

    public CollectObserver(DownstreamObserver downstream, Collection collection) {
        this.downstream = downstream;
        this.collection = collection;
    }

    @Override
    public void onAvailable(InstanceSource source) {
    }

    @Override
    public void onSubscribe(UpstreamLink link) {
        downstream.onSubscribe(link);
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
        collection = null;
        downstream.onNext(result);
        downstream.onComplete();
    }
}
