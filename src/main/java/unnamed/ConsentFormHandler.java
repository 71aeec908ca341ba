/*
 * Listener for the consent form's dismissal. With or without an error, it reports the current ad
 * permission to the GdprActivity.
 */
package unnamed;

import androidx.appcompat.app.GdprActivity;

import com.google.android.gms.internal.consent_sdk.zzj;

/**
 * The consent form was answered or not needed: the activity learns whether ads may be requested.
 */
public final class ConsentFormHandler implements zzj.OnConsentFormDismissedListener {
    public final GdprActivity activity;
    public final int kind;

    public ConsentFormHandler(GdprActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConsentFormDismissed(Object formError) {
        if (formError != null) {
            // A form error is only logged; the result is reported either way.
            AdLogger.log("Consent form: " + formError);
        }
        ConsentManager manager = activity.consentHelper;
        // With no consent helper on the activity, onConsentResult gets false.
        activity.onConsentResult(manager != null && manager.consentInformation.canRequestAds());
    }
}
