package unnamed;

/**
 * A support-library action mode.
 */
public abstract class SupportActionMode extends androidx.appcompat.view.ActionMode {
}
