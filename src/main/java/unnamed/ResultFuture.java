/*
 * A settable ListenableFuture whose single volatile value field encodes its state: null while
 * pending, then a Failure, a CancelledMarker, the private NULL marker for a null result, or the
 * result itself. set, setException, setFuture and cancel all go through complete. In complete only
 * the first caller wins; it wakes blocked get calls and runs the queued listeners outside the
 * lock. Listeners added after completion run at once.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from outside. value is null while pending, then the result, a Failure or a
 * CancelledMarker.
 */
public class ResultFuture implements ListenableFuture<Object> {
    /**
     * Marks a completed null result, so value stays non-null once done and isDone can test value
     * alone; result() maps it back to null.
     */
    private static final Object NULL = new Object();
    public volatile Object value;
    /**
     * Guarded by this; each entry already wraps its executor, so complete only needs to call run.
     */
    private final List<Runnable> listeners = new ArrayList<>();

    /**
     * An exception the future ended with.
     */
    public static final class Failure {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }

    /**
     * Example: set(null) stores NULL, so isDone turns true and get returns null.
     */
    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable error) {
        return complete(new Failure(error));
    }

    /**
     * Ends this future the way the given one ends.
     */
    public boolean setFuture(ListenableFuture future) {
        // Runnable::run makes the copy happen on the thread that completes the source. An
        // ExecutionException passes on its cause, so callers of get see the original exception
        // wrapped only once.
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            } catch (Throwable t) {
                setException(t);
            }
        }, Runnable::run);
        // Returns true even if this future is already done; complete then ignores the later
        // outcome.
        return true;
    }

    private boolean complete(Object result) {
        List<Runnable> toRun;
        synchronized (this) {
            // The first completion wins; a later set, setException or cancel returns false and
            // changes nothing.
            if (value != null) {
                return false;
            }
            value = result;
            notifyAll();
            // Listeners are copied and cleared under the lock and run after it is released, so a
            // listener can call back into this future without holding its monitor.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            // The check and the add share the lock used by complete, so a listener is either
            // queued before completion or run here, and is never lost.
            if (value == null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored; cancelling only records a CancelledMarker.
        return complete(new CancelledMarker());
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelledMarker;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    /**
     * Waits for the result.
     */
    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        // The loop guards against spurious wakeups; the notifyAll in complete ends the wait.
        while (value == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so each wakeup shrinks the remaining wait. For example, a
        // 100 ms timeout woken after 40 ms waits at most 60 ms more.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    /**
     * Called with the monitor held by get; turns the stored state into a return value or an
     * exception.
     */
    private Object result() throws ExecutionException {
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).error);
        }
        if (value instanceof CancelledMarker) {
            throw new CancellationException();
        }
        return value == NULL ? null : value;
    }
}
