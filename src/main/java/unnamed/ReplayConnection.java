/*
 * Tracks one upstream connection and removes itself from the shared current slot when it ends,
 * whether by disposal, error or completion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One connection of a published source to its upstream; disposing it clears the current slot.
 */
public final class ReplayConnection implements DownstreamObserver {
    /**
     * Shared slot for the active connection. compareAndSet(this, null) clears it only while it
     * still points here, so a newer connection already installed is left alone.
     */
    public final AtomicReference current;
    public final int bufferSize;
    public final AtomicBoolean shouldConnect = new AtomicBoolean();
    public volatile UpstreamLink upstream;
    public volatile boolean disposed;

    public ReplayConnection(AtomicReference current, int bufferSize) {
        this.current = current;
        this.bufferSize = bufferSize;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /**
     * disposed is written before the slot is cleared, so a thread that reads the cleared slot also
     * sees disposed as true.
     */
    public void dispose() {
        disposed = true;
        current.compareAndSet(this, null);
        // The upstream link is disposed only if onSubscribe has already stored it.
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public void onAvailable(InstanceSource source) {
    }

    @Override
    public void onSubscribe(UpstreamLink link) {
        upstream = link;
    }

    @Override
    public void onError(Throwable error) {
        current.compareAndSet(this, null);
    }

    @Override
    public void onComplete() {
        current.compareAndSet(this, null);
    }
}
