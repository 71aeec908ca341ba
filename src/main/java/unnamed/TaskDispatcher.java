/*
 * Subclasses implement only dispatch. dispatchYield and execute both route through it, and execute
 * passes the dispatcher itself as the context.
 */
package unnamed;

/**
 * Dispatches tasks. A dispatcher is itself a context that tasks can be dispatched in.
 */
public abstract class TaskDispatcher implements TaskContext {
    public abstract void dispatch(TaskContext context, Runnable task);

    /**
     * Same as dispatch unless a dispatcher can yield.
     */
    public void dispatchYield(TaskContext context, Runnable task) {
        dispatch(context, task);
    }

    /**
     * True when a task has to be dispatched rather than run in place.
     */
    public boolean isIdle() {
        // Always true in this base class, so it never allows running a task in place.
        return true;
    }

    public void execute(Runnable task) {
        dispatch(this, task);
    }
}
