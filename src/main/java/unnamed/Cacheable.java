/*
 * Anything that can report, through isIdle, whether it is currently idle.
 */
package unnamed;

public interface Cacheable {
    boolean isIdle();
}
