/*
 * Passes an AdMob native load failure to NativeAdRecyclerActivity.notifyAdError along with the
 * request's callback, labelling the message with where it came from.
 */
package androidx.appcompat.app;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * A failed AdMob native load of the recycler: the request moves on to the next network.
 */
public final class AdLoadFailListener extends AdListener {
    public final NativeAdRecyclerActivity activity;
    public final AdRequestCallback callback;

    public AdLoadFailListener(NativeAdRecyclerActivity activity, AdRequestCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The "ADM (forNativeAd): " prefix marks which network and which call produced the
        // message; the SDK's own text follows unchanged.
        NativeAdRecyclerActivity.notifyAdError(callback, "ADM (forNativeAd): " + error.getMessage());
    }
}
