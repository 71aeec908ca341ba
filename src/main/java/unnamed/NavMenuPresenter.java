/*
 * Presenter base holding a menu and its adapter; subclasses implement updateMenuView to redraw.
 */
package unnamed;

/**
 * The navigation menu presenter with its adapter and menu.
 */
public abstract class NavMenuPresenter {
    public NavMenuAdapter adapter;
    public NavMenu menu;

    public abstract void updateMenuView(boolean cleared);
}
