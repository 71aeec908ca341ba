/*
 * A push-style receiver with three callbacks and no subscription handshake method.
 */
package unnamed;

/**
 * Receives the items of a source, then its end or its error.
 */
public interface Subscriber {
    void onNext(Object item);

    void onError(Throwable error);

    void onComplete();
}
