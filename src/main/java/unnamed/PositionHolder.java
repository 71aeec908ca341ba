/*
 * Mutable holder of one long position, starting at 0.
 */
package unnamed;

/**
 * Where an extractor wants the input to continue from.
 */
public final class PositionHolder {
    public long position;
}
