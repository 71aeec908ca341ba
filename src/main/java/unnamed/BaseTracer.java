/*
 * Adapter of call tracing hooks for creation, outbound and inbound messages, their sizes, headers,
 * trailers, pending and close. Every hook is empty, so a subclass overrides only the events it
 * cares about, and a call may report to a tracer that ignores everything.
 */
package unnamed;

/**
 * Told about the events of a traced call; every event is ignored unless a subclass overrides it.
 */
public abstract class BaseTracer {
    public void onMessageOut(int seqNo) {
    }

    public void onMessageSent(int seqNo, long optionalWireSize, long optionalUncompressedSize) {
    }

    public void onOutboundSize(long bytes) {
    }

    public void onOutboundWireSize(long bytes) {
    }

    public void onClosed(Frame frame) {
    }

    public void onPending() {
    }

    public void onHeadersIn() {
    }

    public void onTrailers(TraceOptions options) {
    }

    public void onHeadersOut() {
    }

    public void onCreated(Attributes attributes, TraceOptions options) {
    }

    public void onMessageIn(int seqNo) {
    }

    public void onMessageRead(int seqNo, long optionalWireSize) {
    }

    public void onInboundSize(long bytes) {
    }

    public void onInboundWireSize(long bytes) {
    }
}
