/*
 * Single-method contract for handing one item to a fused queue.
 */
package unnamed;

/**
 * A queue of items for a fused subscription.
 */
public interface FusionQueue {
    boolean offer(Object item);
}
