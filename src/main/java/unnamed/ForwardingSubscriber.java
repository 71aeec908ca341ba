/*
 * Relays every upstream signal unchanged to the downstream subscriber, handing itself downstream
 * as the control handle so cancellation reaches the stored upstream link.
 */
package unnamed;

public final class ForwardingSubscriber implements DemandControl, SourceObserver {
    public final DownstreamSubscriber downstream;
    public UpstreamLink subscription;

    public ForwardingSubscriber(DownstreamSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        // subscription is only set in onSubscribe, so cancel must come after it.
        this.subscription.dispose();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(UpstreamLink upstream) {
        this.subscription = upstream;
        // The link is stored before downstream is told, so a cancel made inside that callback
        // finds it.
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void request(long n) {
    }
}
