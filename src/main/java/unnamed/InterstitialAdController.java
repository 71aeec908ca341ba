/*
 * Process-wide singleton that keeps ads loaded from several networks, shows the first ready one a
 * caller allows, and starts a new load whenever nothing is shown. A loader and event tracker are
 * built pointing back to this instance; inProgress and listener carry the state of an open ad
 * between loadInterstitial and whatever handles its close.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The process's interstitial ads. A request to show ends in its listener's onFinished either way:
 * after the shown ad closes, or at once with NONE when nothing is shown.
 */
public final class InterstitialAdController {
    /**
     * Created lazily under the class lock in getInstance; contexts passed on later calls are
     * ignored.
     */
    private static InterstitialAdController instance;
    public final Context context;
    /**
     * Tied to the main looper, so anything posted runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final InterstitialEventTracker eventTracker = new InterstitialEventTrackerFactory(this);
    public final AdTracker tracker = new AdTracker();
    public final AdLoader adLoader = new AdLoader(this);
    /** Set while a shown interstitial is open. */
    public final AtomicBoolean inProgress = new AtomicBoolean();
    public InterstitialAd adMobAd;
    public BackupAd fanAd;
    public BackupAd pangleAd;
    public BackupAd unityAd;
    public BackupAd backupAd;
    public Object pangleConfig;
    /** Waits for the open interstitial to close. */
    public AdListener listener;
    public AdCallback adCallback;
    public AdLoadedListener adLoadedListener;
    /** When an interstitial last opened (ms); 0 before the first. */
    public long lastShownTime;
    public boolean initialized;
    public int attemptCount;

    private InterstitialAdController(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized InterstitialAdController getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialAdController(context);
        }
        return instance;
    }

    public static String formatKey(AdFormat format) {
        // Locale.US keeps the key the same under every device locale; ADM becomes adm.
        return format.name().toLowerCase(Locale.US);
    }

    public Context resolveContext(Context context) {
        return context != null ? context : this.context;
    }

    public AdRequest buildRequest(Context context) {
        return AdRequestFactory.create();
    }

    /**
     * Starts loading unless an ad is loaded; the listener is not called.
     */
    public void preload(Context context, AdInitListener listener) {
        // Skipped while any network holds a ready ad, so repeated calls do not start extra loads.
        if (!isLoaded()) {
            adLoader.load(buildRequest(resolveContext(context)), null);
        }
    }

    public void loadAd() {
        preload(null, null);
    }

    /**
     * 0 when ads may show, 1 for a premium or ad-free user.
     */
    public int getAdStatus(Context context) {
        return AdPolicy.isRestricted(resolveContext(context)) ? 1 : 0;
    }

    public boolean isAdMobReady() {
        return adMobAd != null;
    }

    public boolean isLoaded() {
        // Only adMobAd, pangleAd and fanAd are consulted; unityAd and backupAd never make this
        // true.
        return isAdMobReady() || (pangleAd != null && pangleAd.isLoaded()) || (fanAd != null && fanAd.isReady());
    }

    /**
     * With showNow and a ready ad of one of formats (null: any), shows it and completes listener
     * when it closes. Otherwise completes listener with NONE now and loads the next ad.
     */
    public void loadInterstitial(Activity activity, AdListener listener, boolean showNow, List<AdFormat> formats) {
        // Showing needs all four: showNow, an activity, an unrestricted user, and no interstitial
        // already open.
        if (showNow && activity != null && getAdStatus(activity) == 0 && !inProgress.get()) {
            AdFormat format = AdFormat.NONE;
            // Fixed priority of adMobAd, then pangleAd, then fanAd, each filtered by formats; for
            // example [FAN] passes over a ready adMobAd.
            if (adMobAd != null && (formats == null || formats.contains(AdFormat.ADM))) {
                format = AdFormat.ADM;
            } else if (pangleAd != null && pangleAd.isLoaded() && (formats == null || formats.contains(AdFormat.PANGLE))) {
                format = AdFormat.PANGLE;
            } else if (fanAd != null && fanAd.isReady() && (formats == null || formats.contains(AdFormat.FAN))) {
                format = AdFormat.FAN;
            }
            if (format != AdFormat.NONE) {
                // The listener is kept for the close path instead of being called here, and
                // inProgress keeps a second show from starting while it stays set.
                this.listener = listener;
                inProgress.set(true);
                try {
                    if (format == AdFormat.ADM) {
                        InterstitialAd ad = adMobAd;
                        // Cleared before show, so isAdMobReady turns false at once; pangleAd and
                        // fanAd stay in their fields.
                        adMobAd = null;
                        ad.show(activity);
                    } else if (format == AdFormat.PANGLE) {
                        pangleAd.show(activity, pangleConfig);
                    } else {
                        fanAd.show();
                    }
                } catch (Throwable e) {
                    // A show that throws is reported to the tracker as a failed open followed by a
                    // close.
                    eventTracker.onAdFailedToOpen(format, e.getMessage());
                    eventTracker.onAdClosed(format);
                }
                // Returning skips the NONE callback and the reload below, even when show threw.
                return;
            }
        }
        if (listener != null) {
            try {
                // Errors from the listener are logged and swallowed so loadAd below still runs.
                listener.onFinished(AdFormat.NONE);
            } catch (Throwable e) {
                AdLogger.log("Interstitial listener failed: " + e.getMessage());
            }
        }
        loadAd();
    }
}
