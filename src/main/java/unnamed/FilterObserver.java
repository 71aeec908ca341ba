/*
 * Forwards to downstream only the items the predicate accepts; the other callbacks keep
 * ForwardingObserver's behaviour.
 */
package unnamed;

/**
 * Passes on the items the predicate accepts.
 */
public final class FilterObserver extends ForwardingObserver {
    public final ItemPredicate predicate;

    public FilterObserver(DownstreamObserver downstream, ItemPredicate predicate) {
        super(downstream);
        this.predicate = predicate;
    }

    @Override
    public void onNext(Object item) {
        if (predicate.test(item)) {
            downstream.onNext(item);
        }
    }
}
