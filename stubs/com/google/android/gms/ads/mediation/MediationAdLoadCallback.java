// Stand-in for the Google Mobile Ads SDK mediation MediationAdLoadCallback: an adapter reports its
// loaded ad (and gets the ad's callback back) or the error.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<AdT, CallbackT> {
    CallbackT onSuccess(AdT ad);

    void onFailure(AdError error);
}
