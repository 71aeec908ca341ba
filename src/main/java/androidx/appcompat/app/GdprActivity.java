/*
 * Decides whether to ask the user for consent and starts a consent information update through the
 * consent SDK. requestConsent binds the shared ConsentManager on first use, reads a show counter
 * from the ap_ads_preferences store to decide whether the form may be shown, and passes that
 * decision to a ConsentUpdateHandler. It calls onConsentResult(true) at once when existing consent
 * already allows ad requests. When consent is not needed it calls onConsentNotRequired instead;
 * subclasses override both hooks.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.consent_sdk.zzj;

import unnamed.AdConfig;
import unnamed.AdPolicy;
import unnamed.ConsentFormHandler;
import unnamed.ConsentManager;
import unnamed.ConsentRequestParams;
import unnamed.ConsentUpdateHandler;
import unnamed.ConsentUpdateListener;
import unnamed.SessionOptions;

public class GdprActivity extends InAppUpdateActivity
{
    public ConsentManager consentHelper;

    public void onConsentNotRequired() {
    }

    /**
     * Ads being blocked always yields false, even when consent is forced.
     */
    public final boolean shouldRequestConsent()
    {
        // consent is requested only when forced or after a fixed point in time
        if (AdConfig.gdprForced ||
            System.currentTimeMillis() >= 1705065678212L) {
            return (!AdPolicy.isAdBlocked(this));
        }
        return false;
    }

    public void onConsentResult(boolean initializeMobileAds) {
    }

    public final void requestConsent()
    {
        if(this.shouldRequestConsent())
        {
            if (this.consentHelper == null) {
                final Context applicationContext = getApplicationContext();
                // The shared ConsentManager is built once, under the class lock, from the
                // application context rather than from this activity.
                if (ConsentManager.instance == null) {
                    synchronized (ConsentManager.class) {
                        if (ConsentManager.instance == null) {
                            ConsentManager.instance = new ConsentManager(applicationContext);
                        }
                    }
                }
                this.consentHelper = ConsentManager.instance;
            }

            final ConsentManager consentHelper = this.consentHelper;
            final int consentMaxShows = AdConfig.consentMaxShows;
            boolean b = false;
            int number = 0;

            SharedPreferences preferences;
            try {
                // If the preferences cannot be opened, number stays 0, so b still becomes true
                // when consentMaxShows is positive, but nothing is stored.
                preferences = this.getSharedPreferences("ap_ads_preferences", Context.MODE_PRIVATE);
            }
            catch (Throwable t) {
                t.printStackTrace();
                preferences = null;
            }

            try {
                if(preferences != null)
                    number = preferences.getInt("key_num_show_consent", 0);
            }
            catch (Throwable e) {
                e.printStackTrace();
            }

            // The maximum itself is written rather than an incremented count. With consentMaxShows
            // 2 and nothing stored, number is 0, b becomes true and 2 is written, so a later call
            // reads 2 and leaves b false. A maximum of 0 never sets b.
            if (consentMaxShows > number) {
                SharedPreferences preferences2 = null;
                try {
                    preferences2 = this.getSharedPreferences("ap_ads_preferences", Context.MODE_PRIVATE);
                }
                catch (Throwable t2) {
                    t2.printStackTrace();
                }

                try {
                    b = true;
                    final SharedPreferences.Editor editor = (preferences2 != null) ? preferences2.edit() : null;
                    if (editor != null) {
                        editor.putInt("key_num_show_consent", consentMaxShows).apply();
                    }
                }
                catch (Throwable t3) {
                    t3.printStackTrace();
                }
            }

            final SessionOptions sessionOptions = new SessionOptions(5);
            sessionOptions.forceToTestMode = false;

            final ConsentRequestParams requestOptions = new ConsentRequestParams(sessionOptions);
            final ConsentFormHandler consentListener = new ConsentFormHandler(this, 1);

            // The cast requires this to be a SplashAdActivity; b tells the handler whether the
            // form may be shown.
            final ConsentUpdateHandler updateHandler = new ConsentUpdateHandler(consentHelper, consentListener, b, (SplashAdActivity) this);
            try {
                // The same handler serves both success and failure; a synchronous throw is wrapped
                // by ConsentManager.wrapError and routed to its onError.
                consentHelper.consentInformation.requestConsentInfoUpdate(this, requestOptions, new ConsentUpdateListener(updateHandler), new ConsentUpdateListener(updateHandler));
            }
            catch (Throwable e) {
                updateHandler.onError(ConsentManager.wrapError(e));
            }

            final zzj consentInformation = consentHelper.consentInformation;
            // When earlier consent already permits ads, onConsentResult(true) is called right
            // away, independent of the update callbacks.
            if(consentInformation != null && consentInformation.canRequestAds())
                onConsentResult(true);
        }
        else
            onConsentNotRequired();
    }

    public interface OnConsentFormAvailableListener {
        void onConsentFormAvailable(boolean b);
    }
}
