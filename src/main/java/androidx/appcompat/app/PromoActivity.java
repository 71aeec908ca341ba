/*
 * Adds promo state to the GDPR activity base: four fields for the promoFetch task to fill, two
 * overridable hooks for SDK set-up and remote config, and a URL opener that fails quietly.
 */
package androidx.appcompat.app;

import android.content.Intent;
import android.net.Uri;

import unnamed.HtmlTagList;
import unnamed.PromoConfig;
import unnamed.TaskRunnable3;

/**
 * Base of the ad activities that holds the promo fetched from the app's server: promoForce
 * (promo_force), promoTitle, promoMessage and promoUri. promoFetch fetches it off the main thread;
 * promoFetched runs on the main thread once the fetch is over.
 */
public class PromoActivity extends GdprActivity {
    public boolean promoForce;
    public String promoTitle;
    public String promoMessage;
    public String promoUri;
    public final Runnable promoFetch = new TaskRunnable3(this, 3);
    public final Runnable promoFetched = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Hook for the ad SDK set-up; the ad activities override it.
     */
    public void initSdks(boolean isBackground) {
    }

    /**
     * Opens the URL in another app; a blank URL or a missing handler does nothing.
     */
    public final void openUrl(String url) {
        // A URL that HtmlTagList.isBlank rejects never reaches Uri.parse or startActivity.
        if (HtmlTagList.isBlank(url)) {
            return;
        }
        // startActivity throws ActivityNotFoundException when no installed app handles ACTION_VIEW
        // for the URI; catching Throwable drops that and any other failure, so the caller gets no
        // signal either way.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Hook for the remote settings of the promo response; the ad activities override it.
     */
    public void applyConfig(PromoConfig promoConfig) {
    }
}
