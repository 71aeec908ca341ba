/*
 * Plain mutable record of player flags, a delay in milliseconds and a volume controller; they
 * start as false, zero and null.
 */
package unnamed;

/**
 * State of a player: ready and busy flags, a start delay and its volume controller.
 */
public final class PlayerState {
    public boolean ready;
    public boolean busy;
    public long delayMs;
    public VolumeController volumeController;
}
