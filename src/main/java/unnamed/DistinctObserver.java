package unnamed;

/**
 * Drops an item that the comparer finds the same as the one before it.
 */
public final class DistinctObserver implements DownstreamObserver {
    public final DownstreamObserver downstream;
    public final ItemComparer comparer;
    public Object last;
    public boolean hasValue;

    public DistinctObserver(DownstreamObserver downstream, ItemComparer comparer) {
        this.downstream = downstream;
        this.comparer = comparer;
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
        boolean same = hasValue && comparer.test(last, item);
        last = item;
        hasValue = true;
        if (!same) {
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
