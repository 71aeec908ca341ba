package unnamed;

/**
 * One slot of a pool.
 */
public class PoolSlot {
}
