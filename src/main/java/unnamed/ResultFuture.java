package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A future completed from outside. value is null while pending, then the result, a Failure or a
 * CancelledMarker.
 */
public class ResultFuture {
    private static final Object NULL = new Object();
    public volatile Object value;

    /**
     * An exception the future ended with.
     */
    public static final class Failure {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable error) {
        return complete(new Failure(error));
    }

    public boolean cancel() {
        return complete(new CancelledMarker());
    }

    /**
     * Ends this future the way the given one ends.
     */
    public boolean setFuture(ListenableFuture future) {
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (Throwable t) {
                setException(t);
            }
        }, Runnable::run);
        return true;
    }

    private synchronized boolean complete(Object result) {
        if (value != null) {
            return false;
        }
        value = result;
        notifyAll();
        return true;
    }

    /**
     * Waits for the result.
     */
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).error);
        }
        if (value instanceof CancelledMarker) {
            throw new CancellationException();
        }
        return value == NULL ? null : value;
    }
}
