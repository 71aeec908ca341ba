/*
 * A callback contract for a source: onAvailable is the one required method, and the reactive
 * callbacks default to doing nothing, so a simple observer implements only onAvailable.
 */
package unnamed;

/**
 * Receives an instance source once it is available.
 */
public interface DownstreamObserver {
    void onAvailable(InstanceSource source);

    /**
     * An observer of a reactive source also gets the upstream link, each item, and the error or
     * the end; those it does not override are ignored.
     */
    default void onSubscribe(UpstreamLink link) {
    }

    default void onNext(Object item) {
    }

    default void onError(Throwable error) {
    }

    default void onComplete() {
    }
}
