/*
 * Connectable wrapper. Each subscriber is forwarded to source, while connect keeps one live
 * ReplayConnection in the shared AtomicReference. connect subscribes that connection to downstream
 * once at most per connection.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayOnceSubscriber extends BaseSource {

    public final SubscribableSource source;

    public final BaseSource downstream;

    public final AtomicReference current;

    public final int bufferSize;

    public ReplayOnceSubscriber(ReplaySource source, BaseSource downstream, AtomicReference current, int bufferSize) {
        this.source = source;
        this.downstream = downstream;
        this.current = current;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(DownstreamObserver observer) {
        source.subscribe(observer);
    }

    public void connect() {
        ReplayConnection replay;
        // Compare-and-set loop: a null or disposed connection is replaced by a new one. If another
        // thread swapped first, the loop rereads and uses that thread's connection.
        for (; ; ) {
            replay = (ReplayConnection) current.get();
            if (replay == null || replay.isDisposed()) {
                ReplayConnection u = new ReplayConnection(current, bufferSize);
                if (!current.compareAndSet(replay, u)) {
                    continue;
                }
                replay = u;
            }
            break;
        }

        // The plain get lets later calls skip the CAS, and compareAndSet lets only one caller win,
        // so downstream.subscribe runs once per connection.
        boolean doConnect = !replay.shouldConnect.get() && replay.shouldConnect.compareAndSet(false, true);

        if (doConnect) {
            downstream.subscribe(replay);
        }
    }
}
