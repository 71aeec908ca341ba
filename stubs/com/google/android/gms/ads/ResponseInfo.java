// Stand-in for the Google Mobile Ads SDK (AdMob) ResponseInfo: which mediation adapter served an ad.
package com.google.android.gms.ads;

public class ResponseInfo {
    /**
     * Always null here, where the SDK names the serving adapter.
     */
    public String getMediationAdapterClassName() {
        return null;
    }
}
