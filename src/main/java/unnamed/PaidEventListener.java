/*
 * Callback that logs each paid event's value as text through AdLogger, under a fixed interstitial
 * label.
 */
package unnamed;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Logs the revenue an interstitial reports.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final InterstitialAd ad;

    public PaidEventListener(InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(Object adValue) {
        // Concatenation calls the value's toString, and a null value is logged as "null".
        AdLogger.log("ADM interstitial paid: " + adValue);
    }
}
