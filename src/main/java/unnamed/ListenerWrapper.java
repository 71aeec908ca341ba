/*
 * Wraps the Observer that a subscription reports to; the reference never changes.
 */
package unnamed;

/**
 * The observer a subscription reports to.
 */
public final class ListenerWrapper {
    public final Observer observer;

    public ListenerWrapper(Observer observer) {
        this.observer = observer;
    }
}
