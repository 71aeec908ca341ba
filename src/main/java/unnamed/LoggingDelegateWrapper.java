/*
 * Forwards every tracing callback unchanged to the wrapped delegate. On close, it first records
 * the frame's code in the owner's tracker. describe and toString give a string that lists the
 * delegate under the name delegate.
 */
package unnamed;

public final class LoggingDelegateWrapper extends BaseTracer {
  public final BaseTracer delegate;
  public final OwnerRef owner;


  public LoggingDelegateWrapper(OwnerRef owner, BaseTracer delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public final void onMessageOut(int size){
    this.delegate.onMessageOut(size);
  }
  @Override
  public final void onMessageSent(int page, long spanId, long pageId){
    this.delegate.onMessageSent(page,spanId,pageId);
  }
  @Override
  public final void onOutboundSize(long pageId){
    this.delegate.onOutboundSize(pageId);
  }
  @Override
  public final void onOutboundWireSize(long pageId){
    this.delegate.onOutboundWireSize(pageId);
  }


  @Override
  public final void onClosed(Frame frame) {
    // The code is recorded before the delegate sees the frame, so the tracker is updated even if
    // the delegate's handler throws.
    this.owner.tracker.record(frame.code());
    delegate.onClosed(frame);
  }


  @Override
  public final void onPending() {
    delegate.onPending();
  }


  @Override
  public final void onHeadersIn() {
    delegate.onHeadersIn();
  }


  @Override
  public final void onTrailers(TraceOptions options) {
    delegate.onTrailers(options);
  }


  @Override
  public final void onHeadersOut() {
    delegate.onHeadersOut();
  }


  @Override
  public final void onCreated(Attributes attributes, TraceOptions traceOptions) {
    delegate.onCreated(attributes, traceOptions);
  }


  @Override
  public final void onMessageIn(int page) {
    this.delegate.onMessageIn(page);
  }


  @Override
  public final void onMessageRead(int page,long start) {
    this.delegate.onMessageRead(page,start);
  }


  @Override
  public final void onInboundSize(long initialDelay) {
    delegate.onInboundSize(initialDelay);
  }


  @Override
  public final void onInboundWireSize(long pageId) {
    delegate.onInboundWireSize(pageId);
  }


  public final String describe() {
    // The helper comes from Logger2. Its one added field is the delegate's own string form.
    FieldBuilder helper = Logger2.toStringHelper(this);
    helper.addObjectField(delegate, "delegate");
    return helper.toString();
  }

  @Override
  public final String toString() {
    return describe();
  }
}
