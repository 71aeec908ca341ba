/*
 * Subscriber callbacks, where onSubscribe passes the control used to request items.
 */
package unnamed;

/**
 * Subscribes with demand control.
 */
public interface DownstreamSubscriber {
    void onSubscribe(DemandControl control);

    void onNext(Object item);

    void onError(Throwable error);

    void onComplete();
}
