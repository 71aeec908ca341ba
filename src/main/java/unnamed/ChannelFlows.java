/*
 * Drains a channel into a collector synchronously.
 */
package unnamed;

/**
 * Hands the values of a channel on to a flow collector.
 */
public final class ChannelFlows {
    private ChannelFlows() {
    }

    /**
     * Emits every value the channel holds to the collector; with no channel there is nothing to
     * emit. Returns the continuation's stored result.
     */
    public static Object collectFrom(FlowSink collector, ChannelSource channel, boolean consume, FlowCollectContinuation continuation) {
        // Nothing is emitted when either side is null; polling stops at the first null, and
        // consume has no effect here, e.g. a channel holding a then b emits a, then b.
        if (channel != null && collector != null) {
            for (Object value = channel.poll(); value != null; value = channel.poll()) {
                collector.emit(value);
            }
        }
        return continuation.result;
    }
}
