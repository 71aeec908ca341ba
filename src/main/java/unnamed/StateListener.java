/*
 * Receives only the new boolean value, not which setting changed.
 */
package unnamed;

/**
 * Hears a changed on/off setting.
 */
public interface StateListener {
    void onChanged(boolean enabled);
}
