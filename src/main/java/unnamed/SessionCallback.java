/*
 * run casts action to Runnable and calls it on the current thread; owner and kind are only stored.
 * An action that is not a Runnable throws ClassCastException.
 */
package unnamed;

/**
 * Runs an action for its owner on the owner's dispatcher.
 */
public class SessionCallback implements Runnable {
    public final Object owner;
    public final Object action;
    public final int kind;

    public SessionCallback(Object owner, Object action, int kind) {
        this.owner = owner;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Runnable) action).run();
    }
}
