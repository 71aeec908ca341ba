package unnamed;

/**
 * A navigation menu; q performs an item's action and tells whether it was handled.
 */
public interface NavMenu {
    boolean q(NavMenuItem item, Object presenter, int flags);
}
