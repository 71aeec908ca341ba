/*
 * When run, casts holder.first to Settings2 and appends the subscription to the subscriptions of
 * its pipeline; listener is kept alongside.
 */
package unnamed;

/**
 * Adds a subscription to a holder's pipeline on the dispatcher's thread.
 */
public final class Dispatch implements Runnable {
    public final FlexibleHolder holder;
    public final PlayerHolder subscription;
    public final ListenerWrapper listener;

    public Dispatch(FlexibleHolder holder, PlayerHolder subscription, ListenerWrapper listener) {
        this.holder = holder;
        this.subscription = subscription;
        this.listener = listener;
    }

    /**
     * Must run on the dispatcher's thread because the subscriptions collection is changed here
     * without any lock; a holder.first that is not a Settings2 throws ClassCastException.
     */
    @Override
    public void run() {
        ((Settings2) holder.first).pipeline.subscriptions.add(subscription);
    }
}
