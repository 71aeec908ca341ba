/*
 * Links an upstream to the deferred value: it accepts a subscription only when the validator
 * approves it against the current link, cancels by setting state 4, clearing the value and
 * disposing upstream, and passes errors downstream.
 */
package unnamed;

public final class SubscriberSink extends DeferredScalar implements SinkObserver {
    public UpstreamLink upstream;

    @Override
    public final void onSubscribe(UpstreamLink s) {
        if (LinkValidator.validate(upstream, s)) {
            upstream = s;

            downstream.onStart(this);
        }
    }

    @Override
    public final void cancel() {
        set(4);

        value = null;
        upstream.dispose();
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    protected SubscriberSink() {
        super(null);
    }
}
