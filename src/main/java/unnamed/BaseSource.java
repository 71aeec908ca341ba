/*
 * subscribe is final and hands the observer straight to the subclass's subscribeActual, with no
 * checks in between.
 */
package unnamed;

/**
 * A source that observers subscribe to.
 */
public abstract class BaseSource {
    public abstract void subscribeActual(DownstreamObserver observer);

    public final void subscribe(DownstreamObserver observer) {
        subscribeActual(observer);
    }
}
