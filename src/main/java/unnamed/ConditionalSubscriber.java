/*
 * Wraps a source so that each new subscriber is attached to it through an Emitter that gets this
 * object. The Emitter is made with tag 1 when mode is 0 and tag 2 otherwise.
 */
package unnamed;

public final class ConditionalSubscriber extends BaseSubscriber {
  public ConditionalSubscriber(BaseSubscriber baseSubscriber,
      PredicateFilter filter,
      int mode) {
    this.mode = mode;
    this.source = baseSubscriber;
    this.filter = filter;
  }

  @Override
  public final void subscribe(Subscriber subscriber) {
    switch (this.mode) {
      case 0:
        // Emitter receives this object, so it can reach filter and mode.
        this.source.observe(new Emitter(this, subscriber, 1));
        return;
      default:
        this.source.observe(new Emitter(this, subscriber, 2));
    }
  }

  public final int mode;

  public final BaseSubscriber source;

  public final PredicateFilter filter;
}
