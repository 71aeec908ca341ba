/*
 * Implementers free whatever they hold when a callback calls release.
 */
package unnamed;

/**
 * Owns something that a callback releases.
 */
public interface CallbackHost {
    void release();
}
