package androidx.appcompat.app;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AdFormat;
import unnamed.AdViewManager;
import unnamed.AdPriorityManager;
import unnamed.HtmlTagList;
import unnamed.AdLogger;
import unnamed.PromoConfig;

/**
 * Adds default network priority handling on top of the exit-ad activity.
 */
public class CleverAdActivity extends ExitAdActivity {
    public static boolean defaultPriorityApplied;

    @Override
    public void initAdDisplay() {
        (this.adManager = new AdViewManager(this)).initialize(this, null);
    }

    public List<AdFormat> getAdNetworks() {
        return getDefaultAdNetworks();
    }

    /**
     * Used for the native default. getAdNetworks, which subclasses may override, feeds the
     * interstitial default.
     */
    List<AdFormat> getDefaultAdNetworks() {
        return Arrays.asList(AdFormat.ADM, AdFormat.PANGLE, AdFormat.MAD);
    }

    /**
     * Synchronized, and the flag is set first. A run that returns early because the context is
     * null still counts, so applyConfig will not retry.
     */
    public final synchronized void setDefaultCleverAdPriority() {
        CleverAdActivity.defaultPriorityApplied = true;
        final AdPriorityManager instance = AdPriorityManager.getInstance();
        final Context context = this.getApplicationContext();
        final List<AdFormat> list = this.getDefaultAdNetworks();
        ArrayList<AdFormat> adNetworks;
        // Null or empty lists become null before joining. A result that joins to an empty string
        // then leaves the current default untouched.
        if (list != null && !list.isEmpty()) {
            adNetworks = new ArrayList<AdFormat>();
            adNetworks.addAll(list);
        }
        else {
            adNetworks = null;
        }
        final List<AdFormat> list2 = this.getAdNetworks();
        ArrayList<AdFormat> adNetworks2;
        if (list2 != null && !list2.isEmpty()) {
            adNetworks2 = new ArrayList<AdFormat>();
            adNetworks2.addAll(list2);
        }
        else {
            adNetworks2 = null;
        }
        if (context == null) {
            if (AdConfig.adLog) {
                AdLogger.warn("AdPriority, setDefaultCleverAdPriority(...): context must not be null");
            }
            return;
        }
        final String adNetworks3 = AdPriorityManager.joinAdNetworks(adNetworks);
        final String adNetworks4 = AdPriorityManager.joinAdNetworks(adNetworks2);
        // Each default is stored in memory and persisted only when non-empty, so native and
        // interstitial are updated independently.
        if (!TextUtils.isEmpty(adNetworks3)) {
            AdPriorityManager.defaultNativePriority = adNetworks3;
            AdLogger.saveString(context, "KEY_DEFAULT_NATIVE_AD", adNetworks3);
        }
        if (!TextUtils.isEmpty(adNetworks4)) {
            AdPriorityManager.defaultIntersPriority = adNetworks4;
            AdLogger.saveString(context, "KEY_DEFAULT_INTERS_AD", adNetworks4);
        }
    }

    /**
     * Remote priorities that are not blank are applied first. Built-in defaults fill in only when
     * at least one of the two is blank.
     */
    @Override
    public final void applyConfig(final PromoConfig promoConfig) {
        super.applyConfig(promoConfig);
        final String string = promoConfig.getString("NATIVE_AD_PRIORITY", null);
        final String string2 = promoConfig.getString("INTERS_AD_PRIORITY", null);
        final boolean b = !HtmlTagList.isBlank(string);
        if (b) {
            AdPriorityManager.getInstance().setNativeAdPriority(this);
        }
        final boolean b2 = !HtmlTagList.isBlank(string2);
        if (b2) {
            AdPriorityManager.getInstance().setIntersAdPriority(this, null);
        }
        final boolean releaseMode = AdConfig.adRelease;
        boolean b3 = true;
        // Defaults apply in release mode or when the config sets AD_RELEASE, at most once per
        // process.
        if (!releaseMode && !promoConfig.getBoolean("AD_RELEASE", false)) {
            b3 = false;
        }
        if (!(b && b2) && b3 && !CleverAdActivity.defaultPriorityApplied) {
            this.setDefaultCleverAdPriority();
        }
    }
}
