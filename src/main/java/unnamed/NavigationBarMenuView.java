package unnamed;

/**
 * The navigation bar menu view: k0 is its menu, j0 its presenter.
 */
public class NavigationBarMenuView {
    public NavMenu k0;
    public Object j0;
}
