/*
 * Plain holder pairing a menu with an untyped presenter object; it has no behaviour.
 */
package unnamed;

/**
 * The navigation bar menu view: its menu and presenter.
 */
public class NavigationBarMenuView {
    public NavMenu menu;
    public Object presenter;
}
