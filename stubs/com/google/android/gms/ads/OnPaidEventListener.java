// Stand-in for the Google Mobile Ads SDK (AdMob) OnPaidEventListener: revenue callback of a shown ad.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    /**
     * A plain Object here, where the SDK passes an AdValue.
     */
    void onPaidEvent(Object adValue);
}
