/*
 * Binds a two-view layout: bind looks up the ad container inside a root view and throws if it is
 * absent, and the constructor stores that second view under three field names so different callers
 * read the same object.
 */
package unnamed;

import android.view.View;

/**
 * Two-slot view binding: a root view and the view it carries (the ad layout of a banner include).
 */
public final class ChipCheckHelper {
    public final Object rootView;
    public final Object adLayout;
    /** The second slot as the LG trackpad binding reads it (the root is the trackpad itself). */
    public final Object trackPad;
    /** The second slot as the codec callbacks read it. */
    public final Object control;

    public ChipCheckHelper(Object rootView, Object adLayout) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.trackPad = adLayout;
        this.control = adLayout;
    }

    /**
     * Binds a banner include: its root and the parent_ad_view inside it.
     */
    public static ChipCheckHelper bind(View view) {
        View adLayout = ViewFinder.findChildViewById(IdRes.parent_ad_view, view);
        if (adLayout != null) {
            return new ChipCheckHelper(view, adLayout);
        }
        // The message names the missing view by its resource name, ending in parent_ad_view, so
        // the failing layout can be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(IdRes.parent_ad_view)));
    }
}
