/*
 * Mutable int box, starting at zero, that callers can share and update.
 */
package unnamed;

public class IntHolder {
    public int value;
}
