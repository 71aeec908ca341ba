/*
 * An adapter base that marks one item checked and can pause its updates.
 */
package unnamed;

/**
 * The navigation menu's adapter; updateSuspended holds off updates while an item is performed.
 */
public abstract class NavMenuAdapter {
    public boolean updateSuspended;

    public abstract void setCheckedItem(NavMenuItem item);
}
