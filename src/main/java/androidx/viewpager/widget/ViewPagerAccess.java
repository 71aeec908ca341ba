/*
 * Sits in ViewPager's package so code outside it can call ViewPager's package-private
 * setScrollState and populate.
 */
package androidx.viewpager.widget;

/**
 * Reaches the package-private scroll-state and populate steps of a ViewPager.
 */
public final class ViewPagerAccess {

    private ViewPagerAccess() {
    }

    public static void setScrollState(ViewPager pager, int state) {
        pager.setScrollState(state);
    }

    public static void populate(ViewPager pager) {
        pager.populate();
    }
}
