/*
 * Observer callbacks for receiving an upstream link and a failure.
 */
package unnamed;

/**
 * Receives the upstream link and the error of a source.
 */
public interface SinkObserver {
    void onSubscribe(UpstreamLink link);

    void onError(Throwable error);
}
