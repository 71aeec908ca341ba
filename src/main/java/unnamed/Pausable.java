/*
 * Callback interface with one pause method that takes no arguments and returns nothing.
 */
package unnamed;

/**
 * Something that pauses.
 */
public interface Pausable {
    void pause();
}
