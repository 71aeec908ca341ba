/*
 * Holds an InstanceSource and hands it to observers, keeping observers waiting while the source is
 * the DISPOSED sentinel. subscribeTo first checks the volatile source without locking, then checks
 * again under this object's monitor, and if the source is still DISPOSED chains the new observer
 * behind downstream. get passes straight through to the current source.
 */
package unnamed;

public final class CachedSupplier implements InstanceSource, ValueProvider {

    public static final EmptySentinelFactory EMPTY = new EmptySentinelFactory(12);
    public static final DisposedSentinel DISPOSED = new DisposedSentinel(1);

    public volatile InstanceSource source;

    public DownstreamObserver downstream;


    public CachedSupplier(EmptySentinelFactory actual, InstanceSource source) {
        this.downstream = actual;
        this.source = source;
    }

    public final void subscribeTo(DownstreamObserver value) {
        InstanceSource s = source;

        if (s != DISPOSED) {
            value.onAvailable(s);
            return;
        }

        s = null;
        synchronized (this) {
            InstanceSource o = source;
            if (o != DISPOSED) {
                s = o;
            } else {
                DownstreamObserver a = downstream;

                // Chain the new observer after the ones already waiting
                downstream = new AdRunnable(10, a, value);
            }
        }

        // The source is delivered outside the lock, so observer code never runs while this monitor
        // is held.
        if (s != null) {
            value.onAvailable(s);
        }
    }

    @Override
    public final Object get() {
        return source.get();
    }
}
