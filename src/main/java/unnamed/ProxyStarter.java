/*
 * When run, builds a fresh TaskRunnable3 for the wrapped task's target with kind 27 and runs it on
 * the current thread.
 */
package unnamed;

/**
 * Starts the proxy of the given task on the thread that runs it.
 */
public final class ProxyStarter implements Runnable {
    public final TaskRunnable3 task;

    public ProxyStarter(TaskRunnable3 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        new TaskRunnable3(task.target, 27).run();
    }
}
