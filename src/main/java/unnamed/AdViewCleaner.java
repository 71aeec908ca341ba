/*
 * destroy walks the container's direct children and destroys each banner, ad manager banner or
 * native ad view it finds, then removes every child.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Destroys the network ad views in an ad container and empties it.
 */
public final class AdViewCleaner {
    public static void destroy(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // Only direct children are inspected, so an ad view must sit directly in the container
            // to be destroyed.
            if (child instanceof AdView) {
                ((AdView) child).destroy();
            } else if (child instanceof AdManagerAdView) {
                ((AdManagerAdView) child).destroy();
            } else if (child instanceof NativeAdView) {
                ((NativeAdView) child).destroy();
            }
        }
        // Removal comes after the loop so the child indices stay valid while iterating.
        container.removeAllViews();
    }
}
