/*
 * Holds the remote screen's root view and its back, instructions, connect, tab, title and pager
 * views, set once in the constructor.
 */
package unnamed;

/**
 * View binding of the remote screen.
 */
public final class RemoteBinding {
    public final Object rootView;
    public final Object ivBack;
    public final Object ivIns;
    public final Object tvConnect;
    public final Object tabLayout;
    public final Object titleText;
    public final Object viewPager;

    /**
     * Arguments are stored in the order given, with no checks. Every field is typed Object, so
     * callers cast each one to its view type.
     */
    public RemoteBinding(Object rootView, Object ivBack, Object ivIns, Object tvConnect, Object tabLayout,
                         Object titleText, Object viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivIns = ivIns;
        this.tvConnect = tvConnect;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}
