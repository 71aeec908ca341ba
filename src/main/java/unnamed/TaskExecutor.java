/*
 * Runs tasks in one of three ways, picked by kind, on the object held in target. Kind 0 posts the
 * task to a Handler and throws when the post is refused. Kind 1 posts to the handler inside a
 * HandlerHolder and ignores the result. Any other kind wraps the task in a TaskRunnable3 and
 * passes it to an Executor.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class TaskExecutor implements Executor {

    /**
     * Executes the supplied task on the given executor.
     *
     * @param task
     *          task to be executed.
     */
    @Override
    public final void execute(
            final Runnable task) {
        switch (this.kind){
            case 0:
            Handler hm=(Handler) this.target;
            // Fails with NullPointerException on a null task before anything is posted.
            task.getClass();
            // Handler.post returns false when the looper is quitting, and that becomes
            // RejectedExecutionException.
            if (!hm.post(task)) {
                throw new RejectedExecutionException(hm+ " is shutting down");
            }
            break;
            case 1:
                HandlerHolder handlerHolder = (HandlerHolder)this.target;

                handlerHolder.handler.post(task);
            break;

            default:
                // The task runs through the wrapper, not directly on the target executor.
                final TaskRunnable3 type = new TaskRunnable3(task, 28);

                ((Executor) this.target).execute(type);
            break;

        }

    }

    public final Object target;
    public final int kind;

    public TaskExecutor(Object taskRunnable,int kind){
        this.kind=kind;
        this.target=taskRunnable;

    }

    /**
     * Same as passing the handler with kind 0.
     */
    public TaskExecutor(Handler hm) {
        this.kind=0;
        this.target=hm;
    }

}
