/*
 * Runnable that starts the AdMob SDK for context. A throwable from initialize is logged (only when
 * adLog is on) and not rethrown, so the running thread carries on.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Initialises the AdMob SDK off the main thread (kind 2, queued by AdApplication.initAdSdks).
 */
public final class AdMobInitTask implements Runnable {
    public final Context context;
    public final int kind;

    public AdMobInitTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            MobileAds.initialize(context);
        } catch (Throwable e) {
            AdLogger.log("AdMob init failed: " + e.getMessage());
        }
    }
}
