/*
 * Immutable holder of a name row's views plus a kind and a flags int, all assigned once in the
 * constructor and typed as plain Objects.
 */
package unnamed;

/**
 * View binding of a name row: its root, the container, and the name text.
 */
public final class ItemNameBinding {
    public final Object rootView;
    public final Object container;
    public final Object tvName;
    public final int kind;
    public final int flags;

    public ItemNameBinding(Object rootView, Object container, Object tvName, int kind, int flags) {
        this.rootView = rootView;
        this.container = container;
        this.tvName = tvName;
        this.kind = kind;
        this.flags = flags;
    }
}
