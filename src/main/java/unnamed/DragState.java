/*
 * Four drag phases: undefined, setup, moving and finished.
 */
package unnamed;

public enum DragState {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED
}
