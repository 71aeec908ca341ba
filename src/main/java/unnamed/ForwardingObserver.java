/*
 * Base observer that passes subscription, error and completion to one fixed downstream; subclasses
 * supply item handling.
 */
package unnamed;

/**
 * An observer that hands the upstream link, the error and the end straight to the downstream.
 */
public abstract class ForwardingObserver implements DownstreamObserver {
    public final DownstreamObserver downstream;

    protected ForwardingObserver(DownstreamObserver downstream) {
        this.downstream = downstream;
    }

    /**
     * Does nothing, so an instance source is never passed on to the downstream.
     */
    @Override
    public void onAvailable(InstanceSource source) {
    }

    @Override
    public void onSubscribe(UpstreamLink link) {
        downstream.onSubscribe(link);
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
