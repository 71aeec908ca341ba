/*
 * One method registers a DownstreamObserver; nothing is returned that could cancel it.
 */
package unnamed;

/**
 * Something observers can subscribe to.
 */
public interface SubscribableSource {
    void subscribe(DownstreamObserver observer);
}
