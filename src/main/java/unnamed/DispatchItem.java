/*
 * Holds a mutable Dispatcher reference; the item is delivered by passing itself to that
 * dispatcher.
 */
package unnamed;

/**
 * An item that its dispatcher delivers.
 */
public final class DispatchItem {
    public Dispatcher dispatcher;

    public interface Dispatcher {
        void dispatch(DispatchItem item);
    }
}
