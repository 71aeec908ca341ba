/*
 * Ignores the TaskContext and passes every task straight to the executor, which alone decides the
 * thread and the order.
 */
package unnamed;

/**
 * A dispatcher that hands tasks to an executor.
 */
public class DispatcherWrapper extends TaskDispatcher {
    public final java.util.concurrent.Executor executor;

    public DispatcherWrapper(java.util.concurrent.Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(TaskContext context, Runnable task) {
        executor.execute(task);
    }
}
