/*
 * Holds one AdMob app-open ad and its load state. load reports through the listener in every
 * branch: at once when an ad is already held or the request is refused, later from the SDK
 * callback when it starts a load. show hands the held ad off and clears the field, so each ad is
 * shown once and the next one needs another load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

/**
 * The app-open ad: one AdMob app-open ad loaded at a time, shown on the splash screen and when the
 * user returns to the app.
 */
public final class AdManager {
    public AppOpenAd appOpenAd;
    public boolean loading;

    public static AdManager newInstance() {
        return new AdManager();
    }

    public boolean isLoaded() {
        return appOpenAd != null;
    }

    /**
     * Loads an ad if formats (null: any) allow AdMob; listener (may be null) gets null on success,
     * else the error.
     */
    public void load(Context context, List<AdFormat> formats, final AdLoadedListener listener) {
        String error = null;
        // An ad already held counts as success, so listener gets null without a new request.
        if (isLoaded()) {
            error = null;
        } else if (formats != null && !formats.contains(AdFormat.ADM)) {
            error = "ADM (AppOpenAd): not in the network list";
        } else if (TextUtils.isEmpty(AdConfig.appOpenId) || AdPolicy.isRestricted(context)) {
            error = "ADM (AppOpenAd): no unit id, or ads are off";
        } else if (loading) {
            error = "ADM (AppOpenAd): already loading";
        } else {
            loading = true;
            AppOpenAd.load(context, AdConfig.appOpenId, AdRequestFactory.create(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    loading = false;
                    appOpenAd = ad;
                    if (listener != null) {
                        listener.onLoaded(null);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadError) {
                    loading = false;
                    AdLogger.log("ADM (AppOpenAd): " + loadError.getMessage());
                    if (listener != null) {
                        listener.onLoaded(loadError.getMessage());
                    }
                }
            });
            // Returns early so the listener is told only from the callback, not also below.
            return;
        }
        if (listener != null) {
            listener.onLoaded(error);
        }
    }

    /**
     * Shows the loaded ad; listener.onFinished follows when it closes or fails. False when no ad
     * is loaded.
     */
    public boolean show(Activity activity, final AdListener listener) {
        AppOpenAd ad = appOpenAd;
        if (ad == null || activity == null) {
            return false;
        }
        // Cleared before showing, so a second show call returns false instead of reusing the ad.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // listener must not be null, because both callbacks call it without a check.
                listener.onFinished(AdFormat.ADM);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                listener.onError(error.getMessage());
                listener.onFinished(AdFormat.NONE);
            }
        });
        ad.show(activity);
        return true;
    }
}
