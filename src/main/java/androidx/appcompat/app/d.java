package androidx.appcompat.app;

import android.content.Intent;
import android.net.Uri;

import unnamed.HtmlTagList;
import unnamed.PromoConfig;
import unnamed.TaskRunnable3;

/**
 * Base of the ad activities that holds the promo fetched from the app's server: i0 (promo_force),
 * j0 (title), k0 (message) and l0 (uri). m0 fetches it off the main thread; n0 runs on the main
 * thread once the fetch is over.
 */
public class d extends GdprActivity {
    public boolean i0;
    public String j0;
    public String k0;
    public String l0;
    public final Runnable m0 = new TaskRunnable3(this, 3);
    public final Runnable n0 = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Hook for the ad SDK set-up; the ad activities override it.
     */
    public void t(boolean isBackground) {
    }

    /**
     * Opens the URL in another app; a blank URL or a missing handler does nothing.
     */
    public final void w(String url) {
        if (HtmlTagList.isBlank(url)) {
            return;
        }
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

    public final void y(PromoConfig promoConfig) {
        applyConfig(promoConfig);
    }
}
