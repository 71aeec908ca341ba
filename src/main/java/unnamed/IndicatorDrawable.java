/*
 * One call sets visibility, with restart and animate flags, returning a boolean.
 */
package unnamed;

/**
 * A progress drawable whose visibility can be changed with or without animation.
 */
public interface IndicatorDrawable {
    boolean changeVisibility(boolean visible, boolean restart, boolean animate);
}
