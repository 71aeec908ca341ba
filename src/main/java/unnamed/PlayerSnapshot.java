/*
 * Mutable holder of one Timeline; null until assigned.
 */
package unnamed;

/**
 * The player's state at one moment.
 */
public class PlayerSnapshot {
    public Timeline timeline;
}
