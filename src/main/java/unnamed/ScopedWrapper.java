/*
 * Passes the sentinel's three fields to BaseCallbacks in their stored order.
 */
package unnamed;

public final class ScopedWrapper extends BaseCallbacks {

    public ScopedWrapper(NullSentinel sentinel) {
        super(sentinel.first, sentinel.second, sentinel.third);
    }
}
