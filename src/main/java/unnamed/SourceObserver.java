/*
 * onSubscribe hands over the UpstreamLink; the other three deliver items and termination.
 */
package unnamed;

/**
 * Observes a source.
 */
public interface SourceObserver {
    void onSubscribe(UpstreamLink upstream);

    void onNext(Object item);

    void onError(Throwable error);

    void onComplete();
}
