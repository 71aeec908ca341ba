/*
 * observe is final and only delegates to the abstract subscribe.
 */
package unnamed;

/**
 * A source that subscribers can observe.
 */
public abstract class BaseSubscriber {
    public abstract void subscribe(Subscriber subscriber);

    public final void observe(Subscriber subscriber) {
        subscribe(subscriber);
    }
}
