/*
 * Stands between the recycler activity and its caller: a success goes straight to the caller's
 * listener, while an error calls loadAds again with the view manager, format and listener held
 * here.
 */
package androidx.appcompat.app;

import unnamed.AdFormat;
import unnamed.AdViewManager;

/**
 * The native recycler's running request: a failed network makes the next one in the priority
 * list try; results go to the caller's listener.
 */
public final class AdRequestCallback implements NativeAdRecyclerActivity.AdRecyclerListener {
    public final NativeAdRecyclerActivity activity;
    /**
     * viewManager, format and listener are set after construction; onAdError passes them back to
     * loadAds unchanged.
     */
    public AdViewManager viewManager;
    public AdFormat format;
    public NativeAdRecyclerActivity.AdRecyclerListener listener;

    public AdRequestCallback(NativeAdRecyclerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdsLoaded() {
        // With no listener set, a successful load is simply not reported.
        if (listener != null) {
            listener.onAdsLoaded();
        }
    }

    @Override
    public void onAdError(String error) {
        // The request count is read from activity.maxRequest at retry time rather than kept in
        // this object.
        activity.loadAds(viewManager, activity.maxRequest, format, listener);
    }
}
