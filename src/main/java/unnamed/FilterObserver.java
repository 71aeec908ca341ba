package unnamed;

/**
 * Passes on the items the predicate accepts.
 */
public final class FilterObserver implements DownstreamObserver {
    public final DownstreamObserver downstream;
    public final ItemPredicate predicate;

    public FilterObserver(DownstreamObserver downstream, ItemPredicate predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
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
        if (predicate.test(item)) {
            downstream.onNext(item);
        }
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
