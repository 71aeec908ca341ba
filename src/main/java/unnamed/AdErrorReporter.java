/*
 * Static helpers for ad slots. reportError finishes a failed slot on the main thread. The is*
 * checks combine AdPolicy with AdConfig.adRelease into one answer about whether to request ads.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ends an ad slot without an ad, and the checks that stop ad requests.
 */
public final class AdErrorReporter {
    /**
     * Logs error and hides container, unless showPlaceHolder keeps its placeholder; then tells
     * listener (may be null), on the main thread.
     */
    public static void reportError(final AdFormat format, boolean showPlaceHolder, final ViewGroup container, final String error, final AdErrorListener listener) {
        // Logged at once on the calling thread, even when the rest of the report runs later.
        AdLogger.log(error);
        Runnable report = () -> {
            if (container != null && !showPlaceHolder) {
                container.setVisibility(View.GONE);
            }
            if (listener != null) {
                listener.onError(format, container, error);
            }
        };
        // On the main thread the view is changed directly. Elsewhere the work is posted to the
        // container, so the view is touched only from its own thread. Off the main thread with no
        // container, nothing is posted and the listener is not called.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            report.run();
        } else if (container != null) {
            container.post(report);
        }
    }

    /**
     * No ad request is made for a premium or ad-free user, nor while ads are not released.
     */
    public static boolean isBlocked(Context context) {
        return AdPolicy.isRestricted(context) || !AdConfig.adRelease;
    }

    public static boolean shouldSkipAds(Context context) {
        return isBlocked(context);
    }

    public static boolean isInvalid(Context context) {
        // A null context counts as invalid before the policy is asked, so this path never passes
        // null to isBlocked.
        return context == null || isBlocked(context);
    }

    public static boolean isRestricted(int adStatus) {
        // Only 0 means unrestricted; any other status, a negative one included, restricts.
        return adStatus != 0;
    }

    /**
     * A dimension attribute in pixels; a theme attribute reference is resolved against the
     * context's theme.
     */
    public static int getDimensionPixelSize(Context context, android.content.res.TypedArray attributes, int index, int defaultValue) {
        android.util.TypedValue value = new android.util.TypedValue();
        // A plain dimension, or a missing value, is read straight from the array. Only an
        // attribute reference such as ?attr/actionBarSize is looked up in the theme.
        if (!attributes.getValue(index, value) || value.type != android.util.TypedValue.TYPE_ATTRIBUTE) {
            return attributes.getDimensionPixelSize(index, defaultValue);
        }
        android.content.res.TypedArray styled = context.getTheme().obtainStyledAttributes(new int[] {value.data});
        int size = styled.getDimensionPixelSize(0, defaultValue);
        // The styled array is recycled because TypedArrays are pooled.
        styled.recycle();
        return size;
    }
}
