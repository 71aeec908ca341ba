/*
 * Contract for objects that report an int-array state and react to changes.
 */
package unnamed;

public interface StateAware {
    void jumpToCurrentState();

    int[] getState();

    boolean onStateChange(int[] state);
}
