/*
 * Forwards activity updates to a collector. It registers a channel-backed listener for one
 * activity with the presenter's registry, re-emits each item read from the channel, and
 * unregisters the listener when iteration stops.
 */
package unnamed

import android.app.Activity

class ActivityFlowCollector(
    private val presenter: ActivityPresenter,
    private val activity: Activity
) {
    suspend fun collect(collector: UpdateCollector) {
        val channel = Preconditions.createChannel(10, 2, 4)
        val listener = ChannelListener(channel, 2)
        val registry = presenter.registry

        registry.register(activity, CallbackExecutor(13), listener)
        try {
            val channelIterator = ChannelItemIterator(channel)
            while (channelIterator.hasNext()) {
                val update = channelIterator.next() as ActivityUpdate
                collector.emit(update)
            }
        } finally {
            // Runs on normal completion, exception or cancellation, so the listener is removed
            // however the loop exits.
            presenter.registry.unregister(listener)
        }
    }
}
