/*
 * Adds tryOnNext, which reports whether the item was taken rather than dropped.
 */
package unnamed;

/**
 * An observer that tells whether it took an item.
 */
public interface ConditionalObserver extends DownstreamObserver {
    boolean tryOnNext(Object item);
}
