/*
 * Compares each item only with the one just before it, so A, A, B, A passes A, B, A.
 */
package unnamed;

/**
 * Drops an item that the comparer finds the same as the one before it.
 */
public final class DistinctObserver extends ForwardingObserver {
    public final ItemComparer comparer;
    public Object last;
    public boolean hasValue;

    public DistinctObserver(DownstreamObserver downstream, ItemComparer comparer) {
        super(downstream);
        this.comparer = comparer;
    }

    @Override
    public void onNext(Object item) {
        // The first item always passes because hasValue is false; last is updated even for a
        // dropped item.
        boolean same = hasValue && comparer.test(last, item);
        last = item;
        hasValue = true;
        if (!same) {
            downstream.onNext(item);
        }
    }
}
