// Stand-in for the Google Mobile Ads SDK mediation MediationBannerAdCallback.
package com.google.android.gms.ads.mediation;

/**
 * Declares no methods, unlike the SDK's banner callback.
 */
public interface MediationBannerAdCallback {
}
