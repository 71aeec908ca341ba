/*
 * Static gates the ad code asks before requesting or showing ads. Every restriction check reduces
 * to premium || adFree. isAllowed separately checks that a context can still host UI.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Gates of the ad layer. There is no billing library, so no user is premium or ad-free; a test may
 * set the two flags itself.
 */
public final class AdPolicy {
    public static boolean premium;
    public static boolean adFree;

    public static boolean isPremium(Context context) {
        // context is not used; the answer comes from the static flag alone.
        return premium;
    }

    public static boolean isAdFree(Context context) {
        return adFree;
    }

    /**
     * Ads stop for premium and ad-free users.
     */
    public static boolean isRestricted(Context context) {
        return isPremium(context) || isAdFree(context);
    }

    public static boolean isAdBlocked(Context context) {
        return isRestricted(context);
    }

    public static boolean shouldSkipDialog(Context context) {
        return isRestricted(context);
    }

    /**
     * True while the context is usable: not null, and not a finishing or destroyed activity.
     */
    public static boolean isAllowed(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // A finishing or destroyed Activity fails, so nothing is shown on a screen that is
            // closing.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /** Where deferred loads complete. */
    public static final java.util.concurrent.Executor defaultScheduler = java.util.concurrent.ForkJoinPool.commonPool();

    /** The ad config as JSON text, once it is set; null before. */
    public static String configJson;

    public static String loadConfigJson() {
        return configJson;
    }
}
