package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.ViewUtil;

import com.brimevo.remotecontrol.ui.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.AdCallback;
import unnamed.AdLayouts;
import unnamed.AdOptions;
import unnamed.AdPolicy;
import unnamed.AdRequestOptions;
import unnamed.AdStyles;
import unnamed.AdViewIds;
import unnamed.AlertDialogHolder;
import unnamed.AdConfig;
import unnamed.DialogShowListener;
import unnamed.DispatchHolder;
import unnamed.ExitAdCallback;
import unnamed.ExitAdClickListener;
import unnamed.ExitAdLoadListener;
import unnamed.HtmlTagList;
import unnamed.MaterialIds;
import unnamed.NativeAdOptions;
import unnamed.ConfigFetcher;

/**
 * Shows a bottom-sheet exit dialog containing a native ad. The first request goes through the
 * monetize path, and later shows reuse cached ads.
 */
public class ExitAdActivity extends NativeAdRecyclerActivity {
    public static final int DEFAULT_FLAG;
    public boolean exitAdLoaded;

    static {
        DEFAULT_FLAG = 0;
    }

    public ExitAdActivity() {
        this.exitAdLoaded = false;
    }

    /**
     * Expansion is posted to the sheet frame's message queue rather than done immediately. Any
     * error is ignored, and dialogs of other types are left alone.
     */
    public static void expandBottomSheet(final DialogInterface dialogInterface) {
        if (dialogInterface instanceof AlertDialogHolder) {
            try {
                final AlertDialogHolder alertDialogHolder = (AlertDialogHolder)dialogInterface;
                // The behavior is created lazily, so it is ensured before being read.
                if (alertDialogHolder.behavior == null) {
                    alertDialogHolder.ensureBehavior();
                }
                final BottomSheetBehavior behavior = alertDialogHolder.behavior;
                final FrameLayout frameLayout = (FrameLayout)alertDialogHolder.findViewById(MaterialIds.design_bottom_sheet);
                if (frameLayout != null) {
                    frameLayout.post(new BottomSheetExpander(2, behavior, frameLayout));
                }
            }
            catch (Throwable t) {}
        }
    }

    /**
     * medium (true) selects the medium layout for all three networks. Otherwise the large layouts
     * are used.
     */
    public final void loadExitAd(final FrameAdLayout frameAdLayout, final boolean b, final ExitAdCallback exitAdCallback) {
        // With ads blocked, only the shimmer placeholder is shown and no request is made.
        if (AdPolicy.isAdBlocked(this)) {
            frameAdLayout.stopShimmer();
            return;
        }
        final NativeAdOptions adOptions = new NativeAdOptions();
        final int ap_exit_ad_mad_native_medium = AdLayouts.ap_exit_ad_mad_native_medium;
        int ap_exit_ad_mad_native_large;
        if (b) {
            ap_exit_ad_mad_native_large = ap_exit_ad_mad_native_medium;
        }
        else {
            ap_exit_ad_mad_native_large = AdLayouts.ap_exit_ad_mad_native_large;
        }
        adOptions.madLayoutId = ap_exit_ad_mad_native_large;
        final int ap_exit_ad_unified_medium = AdLayouts.ap_exit_ad_unified_medium;
        int ap_exit_ad_unified_large;
        if (b) {
            ap_exit_ad_unified_large = ap_exit_ad_unified_medium;
        }
        else {
            ap_exit_ad_unified_large = AdLayouts.ap_exit_ad_unified_large;
        }
        adOptions.unifiedLayoutId = ap_exit_ad_unified_large;
        final int ap_exit_ad_pangle_native_medium = AdLayouts.ap_exit_ad_pangle_native_medium;
        int ap_exit_ad_pangle_native_large;
        if (b) {
            ap_exit_ad_pangle_native_large = ap_exit_ad_pangle_native_medium;
        }
        else {
            ap_exit_ad_pangle_native_large = AdLayouts.ap_exit_ad_pangle_native_large;
        }
        adOptions.pangleLayoutId = ap_exit_ad_pangle_native_large;
        adOptions.mediaFirst = true;
        adOptions.medium = b;
        // The flag is set before requesting, so only the first call ever takes the monetize path,
        // whether or not it succeeds.
        if (!this.exitAdLoaded) {
            this.exitAdLoaded = true;
            final AdOptions adRequestOptions = new AdRequestOptions();
            String admMediumUnitId;
            if (b) {
                admMediumUnitId = AdConfig.admMediumUnitId;
            }
            else {
                admMediumUnitId = AdConfig.admLargeUnitId;
            }
            adRequestOptions.adUnitId = admMediumUnitId;
            adRequestOptions.forceToTestMode = false;
            final ViewGroup monetizeView = frameAdLayout.getMonetizeView();
            final ExitAdLoadListener exitAdLoadListener = new ExitAdLoadListener(this, exitAdCallback, adOptions);
            final DispatchHolder dispatchHolder = new DispatchHolder(0, 0);
            dispatchHolder.sessions = adRequestOptions;
            dispatchHolder.state = exitAdLoadListener;
            this.showAd(monetizeView, new AdCallback(dispatchHolder, 1));
            return;
        }
        // Later calls use a cached native ad. They fall back to a template ad when the cache is
        // empty or populating fails.
        if (this.nativeAds.size() > 0) {
            if (!this.populateNativeAd(frameAdLayout.getMonetizeView(), adOptions)) {
                this.showTemplateAd(frameAdLayout, adOptions);
            }
        }
        else {
            this.showTemplateAd(frameAdLayout, adOptions);
        }
    }

    /**
     * The shimmer is shown outright when an ad is ready. Otherwise it gets the default timeout.
     */
    public final void showTemplateAd(final FrameAdLayout frameAdLayout, final NativeAdOptions parent) {
        if (this.shouldSkipAd()) {
            frameAdLayout.stopShimmer();
        }
        else {
            frameAdLayout.setDefaultShimmerTimeout();
        }
        final ViewGroup templateView = frameAdLayout.getTemplateView();
        final DispatchHolder dispatchHolder = new DispatchHolder(0, 0);
        dispatchHolder.sessions = parent;
        this.showAdOfType(2, templateView, new AdCallback(dispatchHolder, 1));
    }

    /**
     * Layout and size come from remote config, with "large" and "center" as defaults. Both are
     * compared case-insensitively.
     */
    public final void showExitAdDialog() {
        if (this.isAdAllowed()) {
            final Bundle bundle = new Bundle();
            try {
                FirebaseAnalytics.getInstance(this).logEvent("native_ads_exit_app", bundle);
            }
            catch (Throwable t) {}
        }
        final String string = ConfigFetcher.getInstance().getString("NATIVE_EXIT_AD_SIZE", "large");
        final String string2 = ConfigFetcher.getInstance().getString("NATIVE_EXIT_POSITION", "center");
        final boolean equalsIgnoreCase = HtmlTagList.equalsIgnoreCase(string, "medium");
        final boolean equalsIgnoreCase2 = HtmlTagList.equalsIgnoreCase(string2, "bottom");
        int ap_exit_ad_bottom_sheet_dialog = AdLayouts.ap_exit_ad_bottom_sheet_dialog;
        // "bottom" switches to the second sheet layout, and also forces medium-sized ad layouts.
        if (equalsIgnoreCase2) {
            ap_exit_ad_bottom_sheet_dialog = AdLayouts.ap_exit_ad_bottom_sheet_dialog2;
        }
        final View inflate = View.inflate(this, ap_exit_ad_bottom_sheet_dialog, (ViewGroup)null);
        final AlertDialogHolder alertDialogHolder = new AlertDialogHolder(this, AdStyles.AppAdBottomSheetDialog);
        alertDialogHolder.setContentView(inflate);
        // Precondition: this must be a MainActivity, otherwise the cast throws ClassCastException.
        final MainActivity activity = (MainActivity)this;
        alertDialogHolder.setOnShowListener(new DialogShowListener(activity));
        final ExitAdClickListener exitAdClickListener = new ExitAdClickListener(this, alertDialogHolder, 0);
        final View viewById = inflate.findViewById(AdViewIds.shimmer_media_view);
        int n = DEFAULT_FLAG;
        // The media shimmer is hidden for medium or bottom layouts, and its visibility is only set
        // when it differs.
        if (equalsIgnoreCase || equalsIgnoreCase2) {
            n = View.GONE;
        }
        if (viewById != null && viewById.getVisibility() != n) {
            try {
                viewById.setVisibility(n);
            }
            catch (Throwable t2) {}
        }
        final View viewById2 = inflate.findViewById(AdViewIds.ap_ad_exit);
        final View viewById3 = inflate.findViewById(AdViewIds.ap_ad_dismiss);
        ViewUtil.setOnClickListener(viewById2, exitAdClickListener);
        ViewUtil.setOnClickListener(viewById3, exitAdClickListener);
        // The ad load starts before show(), so the request is in flight while the sheet opens.
        this.loadExitAd((FrameAdLayout)inflate.findViewById(AdViewIds.ap_ad_layout), equalsIgnoreCase || equalsIgnoreCase2, new ExitAdCallback(activity, equalsIgnoreCase2, alertDialogHolder));
        alertDialogHolder.show();
    }
}
