/*
 * Limits how many tasks run at once on an underlying dispatcher. Both dispatch methods append to a
 * shared queue and, while fewer than parallelism workers are counted, claim a worker slot and
 * forward a TaskRunnable that carries the queue's next task. takeNextTask drains the queue and
 * gives the slot back when the queue runs dry. Every change to the worker count happens while
 * holding lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends TaskDispatcher implements DelayedTasks
{
    /**
     * Atomic updater over runningWorkers, so the count can be read without taking lock.
     */
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater;
    public final TaskDispatcher dispatcher;
    public final int parallelism;
    public final Object lock;
    public final TaskQueue queue;
    /**
     * Number of claimed worker slots; dispatch raises it only while it is below parallelism.
     */
    private volatile int runningWorkers;
    
    static {
        runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers");
    }
    
    public LimitedDispatcher(final DispatcherWrapper dispatcher, final int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        final DispatcherWrapper dispatcherWrapper = dispatcher;
        DelayedTasks obj;
        if ((Object)dispatcherWrapper instanceof DelayedTasks) {
            obj = (DelayedTasks)(Object)dispatcherWrapper;
        }
        else {
            obj = null;
        }
        if (obj == null) {
        }
        this.queue = new TaskQueue();
        this.lock = new Object();
    }
    
    @Override
    public final void dispatch(final TaskContext taskContext, final Runnable runnable) {
        this.queue.addLast(runnable);
        // The unlocked pre-check skips the lock when every slot is busy. The check is repeated
        // under lock because another thread may claim the last slot in between. Example: with
        // parallelism 2 and 2 workers counted, the task is only queued.
        if (LimitedDispatcher.runningWorkersUpdater.get(this) < this.parallelism) {
            boolean b;
            synchronized (this.lock) {
                if (LimitedDispatcher.runningWorkersUpdater.get(this) >= this.parallelism) {
                    b = false;
                }
                else {
                    LimitedDispatcher.runningWorkersUpdater.incrementAndGet(this);
                    b = true;
                }
            }
            if (b) {
                // The task forwarded is the queue head, not necessarily the one just added. If the
                // queue is already empty, takeNextTask has released the slot again and nothing is
                // dispatched.
                final Runnable nextTask = this.takeNextTask();
                if (nextTask != null) {
                    final TaskRunnable r = new TaskRunnable(28, this, nextTask);
                    this.dispatcher.dispatch((TaskContext)this, (Runnable)r);
                }
            }
        }
    }
    
    @Override
    public final void dispatchYield(final TaskContext taskContext, final Runnable runnable) {
        this.queue.addLast(runnable);
        if (LimitedDispatcher.runningWorkersUpdater.get(this) < this.parallelism) {
            boolean b;
            synchronized (this.lock) {
                if (LimitedDispatcher.runningWorkersUpdater.get(this) >= this.parallelism) {
                    b = false;
                }
                else {
                    LimitedDispatcher.runningWorkersUpdater.incrementAndGet(this);
                    b = true;
                }
            }
            if (b) {
                final Runnable nextTask = this.takeNextTask();
                if (nextTask != null) {
                    final TaskRunnable r = new TaskRunnable(28, this, nextTask);
                    this.dispatcher.dispatchYield((TaskContext)this, (Runnable)r);
                }
            }
        }
    }
    
    /**
     * Returns the next queued task, or null after giving up the caller's worker slot. The queue
     * size is checked again under lock, so a task added just after the failed poll keeps the slot
     * and is returned on the next loop.
     */
    public final Runnable takeNextTask() {
        while (true) {
            final Runnable runnable = (Runnable)this.queue.removeFirstOrNull();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.lock) {
                // release the worker slot; take it back only if more tasks arrived meanwhile
                LimitedDispatcher.runningWorkersUpdater.decrementAndGet(this);
                if (this.queue.getSize() == 0) {
                    return null;
                }
                LimitedDispatcher.runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }
}
