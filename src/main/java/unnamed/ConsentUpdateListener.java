/*
 * Adapts the consent SDK's success and failure callbacks to ConsentUpdateHandler. The failure's
 * error object becomes text through String.valueOf, so a null error reads as "null".
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzj;

/**
 * Passes the consent update's success or failure to its handler.
 */
public final class ConsentUpdateListener implements zzj.OnConsentInfoUpdateSuccessListener, zzj.OnConsentInfoUpdateFailureListener {
    public final ConsentUpdateHandler handler;

    public ConsentUpdateListener(ConsentUpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        handler.onSuccess();
    }

    @Override
    public void onConsentInfoUpdateFailure(Object formError) {
        handler.onError(new ConsentError(String.valueOf(formError)));
    }
}
