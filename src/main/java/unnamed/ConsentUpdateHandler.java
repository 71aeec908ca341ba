/*
 * Receives consent update results through ConsentUpdateListener. Every path ends in an ad
 * permission report: either directly to the SplashAdActivity, or through formHandler after the
 * form is dismissed.
 */
package unnamed;

import androidx.appcompat.app.SplashAdActivity;

/**
 * Outcome of a consent information update. On the first request the consent form is shown if
 * required; otherwise, or on error, the splash learns at once whether ads may be requested.
 */
public final class ConsentUpdateHandler {
    public final ConsentManager manager;
    public final ConsentFormHandler formHandler;
    public final boolean first;
    public final SplashAdActivity activity;

    public ConsentUpdateHandler(ConsentManager manager, ConsentFormHandler formHandler, boolean first, SplashAdActivity activity) {
        this.manager = manager;
        this.formHandler = formHandler;
        this.first = first;
        this.activity = activity;
    }

    public void onSuccess() {
        if (first) {
            // The form is loaded and shown only if required. formHandler's dismissal callback then
            // reports the result to its own activity.
            manager.consentInformation.loadAndShowConsentFormIfRequired(activity, formHandler);
        } else {
            activity.onConsentResult(manager.consentInformation.canRequestAds());
        }
    }

    public void onError(ConsentError error) {
        AdLogger.log("Consent: " + error.message);
        // An error is logged and then handled like a non-first success: canRequestAds is reported
        // at once.
        activity.onConsentResult(manager.consentInformation.canRequestAds());
    }
}
