/*
 * All three fields are final and set together; source and scheduler are untyped Objects, and
 * onComplete is a Runnable that this class never runs itself.
 */
package unnamed;

/**
 * A load result with the scheduler it completes on and the action run on completion.
 */
public final class DeferredCompletable {
    public final Object source;
    public final Object scheduler;
    public final Runnable onComplete;

    public DeferredCompletable(Object source, Object scheduler, Runnable onComplete) {
        this.source = source;
        this.scheduler = scheduler;
        this.onComplete = onComplete;
    }
}
