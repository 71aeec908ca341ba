package unnamed;

/**
 * Called on each tick of a repeating timer.
 */
public interface TickListener {
    /** Called on each tick. */
    void onTick();
}
