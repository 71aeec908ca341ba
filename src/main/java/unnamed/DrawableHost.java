/*
 * Lets a drawable refresh its state, forced or not, and redraw itself.
 */
package unnamed;

/**
 * A drawable that refreshes its state.
 */
public interface DrawableHost {
    void refresh(boolean force);

    void invalidateSelf();
}
