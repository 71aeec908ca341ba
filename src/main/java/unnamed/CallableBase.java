/*
 * Stores a receiver for subclasses, whose invoke supplies the actual call and its result.
 */
package unnamed;

/**
 * A function reference bound to its receiver.
 */
public abstract class CallableBase {
    public final Object receiver;

    public CallableBase(Object receiver) {
        this.receiver = receiver;
    }

    public abstract Object invoke();
}
