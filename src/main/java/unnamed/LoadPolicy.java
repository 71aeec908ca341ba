/*
 * Factory contract that returns a balancer, typed as Object, for a given helper.
 */
package unnamed;

/**
 * A load-balancing policy: builds a balancer for a helper.
 */
public interface LoadPolicy {
    Object createBalancer(BalancerHelper helper);
}
