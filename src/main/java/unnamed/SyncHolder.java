/*
 * One holder for two view bindings. kind tells which layout the four untyped fields belong to; for
 * kind 11, root and child are the same view.
 */
package unnamed;

/**
 * View binding of the channel page (kind 9: root, empty-state binding, progress bar, list) and of
 * its empty state (kind 11: root, root, animation, title).
 */
public final class SyncHolder {
    public final Object root;
    public final Object child;
    public final Object progressBar;
    public final Object content;
    public final int kind;

    public SyncHolder(Object root, Object child, Object progressBar, Object content, int kind) {
        this.root = root;
        this.child = child;
        this.progressBar = progressBar;
        this.content = content;
        this.kind = kind;
    }
}
