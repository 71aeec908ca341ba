/*
 * Relays a Pangle banner load result to the mediation layer through the shared BannerAdController.
 * On success it wires up interaction events, puts the banner view into the container and keeps the
 * callback returned by onSuccess. On error it logs an AdError and reports the failure.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

public final class PangleBannerAdListener implements PAGBannerAdLoadListener {
    public final BannerAdHolder params;

    public PangleBannerAdListener(BannerAdHolder bannerAdHolder) {
        this.params = bannerAdHolder;
    }

    @Override // com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
    public final void onAdLoaded(PAGBannerAd bannerAd) {
        BannerAdHolder bannerAdHolder = this.params;
        bannerAd.setAdInteractionListener(bannerAdHolder.controller);
        BannerAdController bannerAdController = bannerAdHolder.controller;
        bannerAdController.container.addView(bannerAd.getBannerView());
        // The cast throws ClassCastException if onSuccess returns something other than a
        // MediationBannerAdCallback.
        bannerAdController.callback = (MediationBannerAdCallback) bannerAdController.loadCallback.onSuccess(bannerAdController);
    }

    @Override // com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
    public final void onError(int errorCode, String errorMsg) {
        AdError sdkError = NativeAdUtils.createSdkError(errorCode, errorMsg);
        Log.w(PangleMediationAdapter.TAG, sdkError.toString());
        // No view is added on this path, so the container stays as it was.
        this.params.controller.loadCallback.onFailure(sdkError);
    }
}
