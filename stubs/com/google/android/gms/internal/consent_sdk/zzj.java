// Stand-in for the Google User Messaging Platform (consent SDK) ConsentInformation. There is no
// consent server here: an update request succeeds at once, no consent form is needed, and the
// app may request ads.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

public final class zzj {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(Object formError);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(Object formError);
    }

    public void requestConsentInfoUpdate(Activity activity, Object params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /**
     * Always true here, where the SDK answers from the stored consent status.
     */
    public boolean canRequestAds() {
        return true;
    }

    /**
     * No consent form is required here, so the listener is told at once that it was dismissed.
     */
    public void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
