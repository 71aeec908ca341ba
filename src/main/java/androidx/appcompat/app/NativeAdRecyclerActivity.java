/*
 * Loads native ads and hands them out in rotation. loadAds picks the next network from
 * AdPriorityManager using requestCount and records the caller's manager, format and listener on
 * adRequestCallback. For ADM it builds an AdLoader whose listeners report back through that
 * callback; every other network is reported as not supported. populateNativeAd renders the stored
 * ads from nativeAds in round-robin order, and onDestroy destroys every stored ad according to its
 * type before clearing the list.
 */
package androidx.appcompat.app;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.mad.widget.MediaView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AdErrorReporter;
import unnamed.AdFormat;
import unnamed.AdOptions;
import unnamed.AdPriorityManager;
import unnamed.AdRequestFactory;
import unnamed.AdViewBridge;
import unnamed.AdViewManager;
import unnamed.ConfigStore;
import unnamed.AdLogger;
import unnamed.MediaRenderer;
import unnamed.NativeAdBridge;
import unnamed.NativeAdPopulator;

public class NativeAdRecyclerActivity extends AdActivity {
    /**
     * Round-robin cursor into nativeAds; a negative value makes populateNativeAd return false.
     */
    public int adIndex;
    /**
     * Synchronized list of loaded ad objects of several types; populateNativeAd reads it and
     * onDestroy destroys its contents.
     */
    public final List<Object> nativeAds;
    /**
     * Computed once, on the first loadAds call, from the priority manager, and raised to 1 if that
     * gives zero or less.
     */
    public int adCount;
    /**
     * Counts the loadAds attempts that reach network selection and serves as the index into the
     * priority order, so each attempt moves on to the next network.
     */
    public int requestCount;
    public int maxRequest;
    public AdLoader adLoader;
    public final AdRequestCallback adRequestCallback;

    public interface AdRecyclerListener {
        void onAdsLoaded();

        void onAdError(final String s);
    }

    public NativeAdRecyclerActivity() {
        this.nativeAds = Collections.synchronizedList(new ArrayList<Object>());
        this.adCount = 0;
        this.adRequestCallback = new AdRequestCallback(this);
    }

    /**
     * Logs when ad logging is on, and accepts a null listener.
     */
    public static void notifyAdError(final AdRecyclerListener adRecyclerListener, final String s) {
        if (AdConfig.adLog) {
            AdLogger.warn("NativeAdRecyclerActivity, Ad Failed: " + s);
        }
        if (adRecyclerListener != null) {
            adRecyclerListener.onAdError(s);
        }
    }

    public final void loadAds(final AdViewManager adViewManager, final int maxRequest, AdFormat format, final AdRecyclerListener listener) {
        if (AdErrorReporter.isInvalid(this)) {
            notifyAdError(listener, "Invalid ad request.");
            return;
        }
        // Stored before the manager null check, so a call that is then rejected still updates it.
        this.maxRequest = maxRequest;
        if (adViewManager == null) {
            notifyAdError(listener, "BaseAdDisplay must be not null");
            return;
        }
        AdPriorityManager.getInstance().setNativeAdPriority(this);
        // The AdPriorityManager held in the manager's extras takes precedence over the shared
        // instance, both here and when picking the network below.
        if (this.adCount <= 0) {
            final AdPriorityManager adPriorityManager = (AdPriorityManager)adViewManager.extras;
            int maxAdCount;
            if (adPriorityManager != null) {
                maxAdCount = adPriorityManager.getMaxAdCount(false);
            }
            else {
                maxAdCount = AdPriorityManager.getInstance().getMaxAdCount(false);
            }
            this.adCount = maxAdCount;
        }
        if ((this.adCount = this.adCount) <= 0) {
            this.adCount = 1;
        }
        final int requestCount = this.requestCount;
        final AdPriorityManager adPriorityManager2 = (AdPriorityManager)adViewManager.extras;
        AdFormat adNetwork;
        if (adPriorityManager2 != null) {
            adNetwork = adPriorityManager2.getAdNetwork(requestCount, false);
        }
        else {
            adNetwork = AdPriorityManager.getInstance().getAdNetwork(requestCount, false);
        }
        if (!AdFormat.isValid(adNetwork)) {
            notifyAdError(listener, adNetwork.name() + " not found.");
            return;
        }
        // Checked only after a network was picked, so an invalid network is reported first.
        if (maxRequest < 1) {
            notifyAdError(listener, "maxRequest must be greater than 0 and less than 6");
            return;
        }
        final AdRequestCallback adRequestCallback = this.adRequestCallback;
        // When the picked network equals format, the attempt is skipped: requestCount still
        // advances, and the skip is reported to adRequestCallback, which already holds the same
        // manager, format and listener.
        if (format != null && format == adNetwork) {
            adRequestCallback.viewManager = adViewManager;
            adRequestCallback.format = format;
            adRequestCallback.listener = listener;
            ++this.requestCount;
            notifyAdError(adRequestCallback, adNetwork.name() + ": ad ignored");
            return;
        }
        adRequestCallback.viewManager = adViewManager;
        adRequestCallback.format = format;
        adRequestCallback.listener = listener;
        ++this.requestCount;
        if (AdConfig.adLog) {
            AdLogger.debug("NativeAdRecyclerActivity, Ad is loading [net: " + adNetwork.name() + ", type: NativeAdRecycler]");
        }
        if (adNetwork == AdFormat.ADM) {
            // The ADM path needs a non-empty medium unit id, that unit marked as used in
            // ConfigStore, and a maxRequest from 1 to 5; the general check above only ensures at
            // least 1.
            if (TextUtils.isEmpty(AdConfig.admMediumUnitId)) {
                notifyAdError(adRequestCallback, "ADM (forUnifiedNativeAd): The Context or ViewGroup or Ad Unit Id must not be null");
                return;
            }
            if (!ConfigStore.isUnitIdUsed(AdConfig.admMediumUnitId)) {
                notifyAdError(adRequestCallback, "ADM (forUnifiedNativeAd): UnitId is not used");
                return;
            }
            if (maxRequest < 1 || maxRequest > 5) {
                notifyAdError(adRequestCallback, "ADM (forUnifiedNativeAd): maxRequest must be greater than 0 and less than 6");
                return;
            }
            // A load already in progress returns without notifying any listener.
            if (this.adLoader != null && this.adLoader.isLoading()) {
                if (AdConfig.adLog) {
                    AdLogger.debug("Ad is loading or loaded [net: ADM, type: forNativeAd]");
                }
                return;
            }
            try {
                this.adLoader = new AdLoader.Builder(this, AdConfig.admMediumUnitId).forNativeAd(new NativeAdLoadListener(this, adRequestCallback)).withAdListener(new AdLoadFailListener(this, adRequestCallback)).build();
                // A single ad uses loadAd; a count from 2 to 5 uses loadAds with that count.
                if (maxRequest == 1) {
                    this.adLoader.loadAd(AdRequestFactory.create());
                    return;
                }
                this.adLoader.loadAds(AdRequestFactory.create(), maxRequest);
            }
            catch (Throwable t) {
                // Failures while building or starting the load are reported through
                // adRequestCallback with the exception message.
                notifyAdError(adRequestCallback, "ADM (forNativeAd): " + t.getMessage());
            }
            return;
        }
        // Every network other than ADM ends here.
        notifyAdError(adRequestCallback, adNetwork.name() + ": not supported");
    }

    public final boolean populateNativeAd(final ViewGroup viewGroup, final AdOptions adOptions) {
        final List<Object> nativeAds = this.nativeAds;
        Object value = null;
        // With three stored ads and adIndex 0, successive calls read index 0, 1, 2 and then 3 % 3
        // = 0 again. The cursor advances before the read, so an exception still moves it on.
        if (!nativeAds.isEmpty() && this.adIndex > -1) {
            final int index = this.adIndex;
            try {
                this.adIndex = index + 1;
                value = nativeAds.get(index % nativeAds.size());
            }
            catch (Throwable t) {
                value = null;
            }
        }
        if (value != null) {
            try {
                // Rendering is delegated to NativeAdPopulator; a throw is logged and returned as
                // false, which makes ExitAdActivity fall back to its template.
                return NativeAdPopulator.populate(this, viewGroup, adOptions, value);
            }
            catch (Throwable t2) {
                if (AdConfig.adLog) {
                    AdLogger.warn("populateNativeAdsManager: " + t2.getMessage());
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        this.adLoader = null;
        final List<Object> nativeAds = this.nativeAds;
        if (nativeAds != null && !nativeAds.isEmpty()) {
            // Each ad is destroyed according to its concrete type; the custom NativeAdView instead
            // has its media renderer released and detached.
            for (final Object next : nativeAds) {
                try {
                    if (next instanceof NativeAdView) {
                        ((NativeAdView)next).destroy();
                    }
                    else if (next instanceof AdView) {
                        ((AdView)next).destroy();
                    }
                    else if (next instanceof AdManagerAdView) {
                        ((AdManagerAdView)next).destroy();
                    }
                    else if (next instanceof androidx.appcompat.mad.widget.NativeAdView) {
                        final MediaView mediaView = ((androidx.appcompat.mad.widget.NativeAdView)next).mediaView;
                        if (mediaView != null) {
                            final MediaRenderer renderer = mediaView.renderer;
                            if (renderer != null) {
                                try {
                                    renderer.release();
                                }
                                catch (Throwable t1) {}
                                mediaView.renderer = null;
                            }
                        }
                    }
                    // Every ad is also passed to both bridges when they are installed, and a
                    // failure on one ad is swallowed so the remaining ads are still cleaned up.
                    final NativeAdBridge nativeAdBridge = NativeAdBridge.AdBridge;
                    if (nativeAdBridge != null) {
                        nativeAdBridge.adDestroy(next);
                    }
                    final AdViewBridge adViewBridge = AdViewBridge.AdBridge;
                    if (adViewBridge != null) {
                        adViewBridge.adDestroy(next);
                    }
                }
                catch (Throwable t) {}
            }
        }
        // The list is emptied after destruction, so populateNativeAd finds nothing left to render.
        this.nativeAds.clear();
        super.onDestroy();
    }
}
