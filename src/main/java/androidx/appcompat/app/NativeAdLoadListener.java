/*
 * Receives each native ad AdMob delivers, stores it in the activity's nativeAds list and reports
 * success through the request's callback.
 */
package androidx.appcompat.app;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Caches each AdMob native ad the recycler loads.
 */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdRecyclerActivity activity;
    public final AdRequestCallback callback;

    public NativeAdLoadListener(NativeAdRecyclerActivity activity, AdRequestCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives after the activity is destroyed is destroyed at once and is neither
        // stored nor reported.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        // The ad is stored before the callback fires, so the listener already finds it in
        // nativeAds.
        activity.nativeAds.add(nativeAd);
        callback.onAdsLoaded();
    }
}
