/*
 * Moves an ad view into a container and makes the container visible.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a loaded native ad into its container. Only ads that are views fit; false otherwise.
 */
public final class NativeAdPopulator {
    public static boolean populate(Context context, ViewGroup container, AdOptions options, Object ad) {
        if (!(ad instanceof View) || container == null) {
            return false;
        }
        View view = (View) ad;
        // A view can have only one parent, so it is detached first; otherwise addView would throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Clears any earlier ad so that the container shows only this one.
        container.removeAllViews();
        container.addView(view);
        container.setVisibility(View.VISIBLE);
        return true;
    }
}
