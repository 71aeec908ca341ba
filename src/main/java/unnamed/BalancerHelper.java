package unnamed;

/**
 * What a balancer is given to work with.
 */
public interface BalancerHelper {
}
