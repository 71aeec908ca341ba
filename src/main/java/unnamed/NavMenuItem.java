/*
 * The two item operations that checked-state handling needs.
 */
package unnamed;

/**
 * A navigation menu item.
 */
public interface NavMenuItem {
    boolean isCheckable();

    void setChecked(boolean checked);
}
