/*
 * Keeps a packed reference count plus a lazily created FIFO of tasks; subclasses supply the thread
 * and the shutdown action.
 */
package unnamed;

public abstract class RefCountedLooper extends TaskDispatcher {
    public long refCount;
    public boolean closeRequested;
    public TaskDeque pendingTasks;

    /**
     * refCount packs two counts: true adds 2^32 to the high part, and false adds 1 and marks close
     * as requested; acquire(true) then acquire(false) gives 4294967297.
     */
    public final void acquire(boolean shouldClose) {
        this.refCount += shouldClose ? 4294967296L : 1L;
        if (!shouldClose) {
            this.closeRequested = true;
        }
    }

    public final boolean isActive() {
        // True only while at least one high-part acquire is outstanding.
        return this.refCount >= 4294967296L;
    }

    /**
     * Takes from the front, so posted tasks run in order; returns false when there is no queue or
     * it is empty.
     */
    public final boolean runPendingTask() {
        EventLoopTask task;
        TaskDeque tasks = this.pendingTasks;
        if (!(tasks == null || (task = (EventLoopTask) (tasks.isEmpty() ? null : tasks.removeFirst())) == null)) {
            task.run();
            return true;
        }
        return false;
    }

    public final void release() {
        long count = this.refCount - 4294967296L;
        this.refCount = count;
        // Continuing the example, one release leaves 1, so there is no shutdown; with no low-part
        // acquire it reaches 0 and shutdown runs only if close was requested.
        if (count <= 0 && this.closeRequested) {
            shutdown();
        }
    }

    public final void post(EventLoopTask task) {
        TaskDeque queue;
        TaskDeque tasks = this.pendingTasks;
        // The queue is created on first post.
        if (tasks == null) {
            queue = new TaskDeque();
            this.pendingTasks = queue;
        } else {
            queue = tasks;
        }
        queue.addLast(task);
    }

    public abstract Thread getThread();

    public abstract void shutdown();
}
