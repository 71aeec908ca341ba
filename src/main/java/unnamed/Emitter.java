/*
 * Wraps a subscriber and forwards only the items that owner.filter accepts, testing the filter
 * once per item. Errors and completion always pass straight through.
 */
package unnamed;

/**
 * Passes on to the subscriber the items that the owner's filter accepts.
 */
public final class Emitter implements Subscriber {
    public final ConditionalSubscriber owner;
    public final Subscriber downstream;
    public final int variant;

    public Emitter(ConditionalSubscriber owner, Subscriber downstream, int variant) {
        this.owner = owner;
        this.downstream = downstream;
        this.variant = variant;
    }

    @Override
    public void onNext(Object item) {
        // The filter is read from owner on each item, so replacing owner.filter changes which of
        // the following items pass.
        if (owner.filter.test(item)) {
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
