/*
 * Holds a banner container and its mediation load callback for the lifetime of one request.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;

/**
 * A mediated Pangle banner: its container, the mediation load callback, and the banner callback
 * it got on success.
 */
public final class BannerAdController {
    public final ViewGroup container;
    public final MediationAdLoadCallback loadCallback;
    /**
     * Null until assigned; the only field not fixed at construction.
     */
    public MediationBannerAdCallback callback;

    public BannerAdController(ViewGroup container, MediationAdLoadCallback loadCallback) {
        this.container = container;
        this.loadCallback = loadCallback;
    }
}
