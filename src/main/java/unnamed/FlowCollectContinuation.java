/*
 * Holds the state of a suspended collect-from-channel call, keeping its locals across the
 * suspension. On resume it re-enters ChannelFlows.collectFrom with itself as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation extends BaseContinuation {
    public FlowSink collector;
    public ChannelSource channel;
    public ChannelReceiver job;
    public boolean started;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label before re-entry. collectFrom receives null arguments and
        // must take its state from this object.
        this.label |= Integer.MIN_VALUE;
        return ChannelFlows.collectFrom(null, null, false, this);
    }

    protected FlowCollectContinuation() {
        super(null);
    }
}
