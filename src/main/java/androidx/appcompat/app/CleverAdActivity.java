/*
 * Supplies the default ad network order and applies remote priority settings for native and
 * interstitial ads. applyConfig reads the priority strings from PromoConfig and hands any
 * non-blank one to AdPriorityManager. When either string is missing and release mode allows it,
 * applyConfig falls back, once per process, to setDefaultCleverAdPriority. That method joins the
 * network lists into strings, stores them in AdPriorityManager's static defaults and persists
 * them.
 */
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

public class CleverAdActivity extends ExitAdActivity {
    /**
     * Static, so the defaults are applied at most once per process across all instances. It is set
     * before the context check, so a null context does not allow a retry.
     */
    public static boolean defaultPriorityApplied;

    @Override
    public void initAdDisplay() {
        (this.adManager = new AdViewManager(this)).initialize(this, null);
    }

    /**
     * This overridable list feeds only the interstitial default; the native default always comes
     * from getDefaultAdNetworks.
     */
    public List<AdFormat> getAdNetworks() {
        return getDefaultAdNetworks();
    }

    List<AdFormat> getDefaultAdNetworks() {
        return Arrays.asList(AdFormat.ADM, AdFormat.PANGLE, AdFormat.MAD);
    }

    public final synchronized void setDefaultCleverAdPriority() {
        CleverAdActivity.defaultPriorityApplied = true;
        final AdPriorityManager instance = AdPriorityManager.getInstance();
        final Context context = this.getApplicationContext();
        final List<AdFormat> defaultNetworks = this.getDefaultAdNetworks();
        ArrayList<AdFormat> nativeNetworks;
        // A null or empty list becomes null before joining, and an empty joined string leaves that
        // default and its stored value untouched.
        if (defaultNetworks != null && !defaultNetworks.isEmpty()) {
            nativeNetworks = new ArrayList<AdFormat>();
            nativeNetworks.addAll(defaultNetworks);
        }
        else {
            nativeNetworks = null;
        }
        final List<AdFormat> screenNetworks = this.getAdNetworks();
        ArrayList<AdFormat> intersNetworks;
        if (screenNetworks != null && !screenNetworks.isEmpty()) {
            intersNetworks = new ArrayList<AdFormat>();
            intersNetworks.addAll(screenNetworks);
        }
        else {
            intersNetworks = null;
        }
        if (context == null) {
            if (AdConfig.adLog) {
                AdLogger.warn("AdPriority, setDefaultCleverAdPriority(...): context must not be null");
            }
            return;
        }
        final String nativePriority = AdPriorityManager.joinAdNetworks(nativeNetworks);
        final String intersPriority = AdPriorityManager.joinAdNetworks(intersNetworks);
        if (!TextUtils.isEmpty(nativePriority)) {
            AdPriorityManager.defaultNativePriority = nativePriority;
            AdLogger.saveString(context, "KEY_DEFAULT_NATIVE_AD", nativePriority);
        }
        if (!TextUtils.isEmpty(intersPriority)) {
            AdPriorityManager.defaultIntersPriority = intersPriority;
            AdLogger.saveString(context, "KEY_DEFAULT_INTERS_AD", intersPriority);
        }
    }

    @Override
    public final void applyConfig(final PromoConfig promoConfig) {
        super.applyConfig(promoConfig);
        final String nativeConfig = promoConfig.getString("NATIVE_AD_PRIORITY", null);
        final String intersConfig = promoConfig.getString("INTERS_AD_PRIORITY", null);
        final boolean hasNativeConfig = !HtmlTagList.isBlank(nativeConfig);
        if (hasNativeConfig) {
            AdPriorityManager.getInstance().setNativeAdPriority(this);
        }
        final boolean hasIntersConfig = !HtmlTagList.isBlank(intersConfig);
        if (hasIntersConfig) {
            AdPriorityManager.getInstance().setIntersAdPriority(this, null);
        }
        final boolean releaseMode = AdConfig.adRelease;
        boolean defaultsAllowed = true;
        // Defaults are allowed when AdConfig.adRelease is set or the config's AD_RELEASE is true;
        // a non-release build whose config lacks AD_RELEASE never applies them.
        if (!releaseMode && !promoConfig.getBoolean("AD_RELEASE", false)) {
            defaultsAllowed = false;
        }
        // This runs unless both priorities came from the config, so a native priority with a blank
        // interstitial priority still applies the defaults.
        if (!(hasNativeConfig && hasIntersConfig) && defaultsAllowed && !CleverAdActivity.defaultPriorityApplied) {
            this.setDefaultCleverAdPriority();
        }
    }
}
