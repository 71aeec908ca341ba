/*
 * Extends AtomicInteger so the delivery state lives in the object itself and can change through
 * compare-and-set; subclasses decide what cancel does.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the single value a subscriber delivers to its downstream; the int state tells how far
 * the delivery went.
 */
public abstract class DeferredScalar extends AtomicInteger {
    public final Downstream downstream;
    public Object value;

    public DeferredScalar(Downstream downstream) {
        this.downstream = downstream;
    }

    public abstract void cancel();

    /**
     * What a deferred value is delivered to.
     */
    public interface Downstream {
        /**
         * Receives this object, so the downstream can later cancel it.
         */
        void onStart(DeferredScalar subscription);

        void onError(Throwable error);
    }
}
