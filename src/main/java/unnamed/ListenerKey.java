/*
 * Map or set key for a listener registration. Equality and hash use only the listener, so two keys
 * with different executors still count as the same key.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerKey {
    public final ListenerReference listener;
    public final Executor executor;

    public ListenerKey(ListenerReference listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ListenerKey) {
            ListenerKey other = (ListenerKey) obj;
            return this.listener.equals(other.listener);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return listener.hashCode();
    }
}
