/*
 * Lets a navigation view perform an item's action through its presenter.
 */
package unnamed;

/**
 * A navigation menu; performItemAction performs an item's action and tells whether it was
 * handled.
 */
public interface NavMenu {
    boolean performItemAction(NavMenuItem item, Object presenter, int flags);
}
