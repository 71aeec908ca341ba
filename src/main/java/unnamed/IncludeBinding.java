/*
 * Immutable holder of a binding kind and the two views an included slot exposes, all fixed in the
 * constructor.
 */
package unnamed;

/**
 * Binding of an included ad slot: its root and the ad layout (the same view when the include's
 * root is the ad layout).
 */
public final class IncludeBinding {
    public final int kind;
    public final Object rootView;
    public final Object adLayout;

    public IncludeBinding(int kind, Object rootView, Object adLayout) {
        this.kind = kind;
        this.rootView = rootView;
        this.adLayout = adLayout;
    }
}
