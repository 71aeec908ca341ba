/*
 * Holds the lifecycle-runtime library's tag id, read from its R class when this class loads.
 */
package unnamed;

/**
 * View tag ids of the view-tree owners (androidx lifecycle).
 */
public final class ViewTreeIds {
    public static int view_tree_lifecycle_owner = androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner;
}
