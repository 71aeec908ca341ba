/*
 * A single no-argument start hook, with no result or error reported back.
 */
package unnamed;

/**
 * Something that starts.
 */
public interface Starter {
    void start();
}
