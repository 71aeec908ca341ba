/*
 * Anything that can be told to refresh itself through one call.
 */
package unnamed;

/**
 * Something that refreshes.
 */
public interface Refreshable {
    void refresh();
}
