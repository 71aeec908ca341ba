package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Provides a class where offer is not supported.
 */
public abstract class NonOfferableSubscription extends AtomicInteger implements FusionQueue {
    /**
     * Final, so subclasses cannot enable offer; every call throws.
     */
    @Override
    public final boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

}
