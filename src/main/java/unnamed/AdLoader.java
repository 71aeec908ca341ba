/*
 * Keeps at most one interstitial load running for its controller. load checks the guards, marks
 * loading, counts the attempt and starts the SDK load with itself as the callback. onAdLoaded
 * wires the ad's full-screen events to controller.eventTracker before storing the ad. Both
 * outcomes go through finish, which clears the loading flag and hands the result to the waiting
 * listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads InterstitialAdController's AdMob interstitial, one load at a time, and routes the shown
 * ad's events to the controller's event tracker.
 */
public final class AdLoader extends InterstitialAdLoadCallback {
    public final InterstitialAdController controller;
    public boolean loading;
    public AdLoadedListener listener;

    public AdLoader(InterstitialAdController controller) {
        this.controller = controller;
    }

    /**
     * Does nothing while an ad is loaded or loading, without an interstitial unit id, or for a
     * premium or ad-free user.
     */
    public synchronized void load(AdRequest request, AdLoadedListener listener) {
        Context context = controller.resolveContext(null);
        // A rejected call returns without telling listener, so no result arrives for it. A
        // non-null controller.adMobAd means an ad is already ready.
        if (loading || controller.adMobAd != null || TextUtils.isEmpty(AdConfig.interstitialId) || AdPolicy.isRestricted(context)) {
            return;
        }
        loading = true;
        this.listener = listener;
        // Counts only loads that actually start.
        controller.attemptCount++;
        InterstitialAd.load(context, AdConfig.interstitialId, request, this);
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        final InterstitialEventTracker tracker = controller.eventTracker;
        // The callback is set before the ad is stored on the controller, so the ad is never
        // reachable there without the tracker attached.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                tracker.onAdClicked(AdFormat.ADM);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                tracker.onAdClosed(AdFormat.ADM);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                // A failed show is also reported as a close, so the tracker's close handling runs
                // whether or not the ad appeared.
                tracker.onAdFailedToOpen(AdFormat.ADM, error.getMessage());
                tracker.onAdClosed(AdFormat.ADM);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                tracker.onAdOpened(AdFormat.ADM);
            }
        });
        controller.adMobAd = ad;
        finish(null);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdLogger.log("ADM interstitial: " + error.getMessage());
        finish(error.getMessage());
    }

    private void finish(String error) {
        AdLoadedListener listener;
        // The listener is taken and cleared under the lock but called outside it. It is therefore
        // told once, and it may call load again from onLoaded, which then sees loading as false.
        synchronized (this) {
            loading = false;
            listener = this.listener;
            this.listener = null;
        }
        if (listener != null) {
            listener.onLoaded(error);
        }
    }
}
