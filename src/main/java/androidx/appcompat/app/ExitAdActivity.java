/*
 * Builds the exit dialog and shows it with a native ad inside a bottom sheet. showExitAdDialog
 * reads the size and position from ConfigFetcher, inflates one of two sheet layouts, wires the
 * exit and dismiss buttons to one ExitAdClickListener, and calls loadExitAd before showing the
 * dialog. loadExitAd requests a fresh ad on its first call for this activity. On later calls it
 * reuses an ad from nativeAds and falls back to showTemplateAd when none can be populated.
 * expandBottomSheet is a static helper that opens the sheet fully after layout.
 */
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

public class ExitAdActivity extends NativeAdRecyclerActivity {
    /**
     * Set on the first loadExitAd call, before the request result is known, so every later call
     * takes the cached or template path even if that request failed.
     */
    public boolean exitAdLoaded;

    public ExitAdActivity() {
        this.exitAdLoaded = false;
    }

    /**
     * Only AlertDialogHolder dialogs are handled; any other dialog is ignored, and any failure
     * while locating the sheet is swallowed.
     */
    public static void expandBottomSheet(final DialogInterface dialogInterface) {
        if (dialogInterface instanceof AlertDialogHolder) {
            try {
                final AlertDialogHolder alertDialogHolder = (AlertDialogHolder)dialogInterface;
                if (alertDialogHolder.behavior == null) {
                    alertDialogHolder.ensureBehavior();
                }
                final BottomSheetBehavior behavior = alertDialogHolder.behavior;
                final FrameLayout frameLayout = (FrameLayout)alertDialogHolder.findViewById(MaterialIds.design_bottom_sheet);
                if (frameLayout != null) {
                    // Posting to the sheet's own view delays expansion until after the view has
                    // been laid out.
                    frameLayout.post(new BottomSheetExpander(2, behavior, frameLayout));
                }
            }
            catch (Throwable t) {}
        }
    }

    public final void loadExitAd(final FrameAdLayout frameAdLayout, final boolean medium, final ExitAdCallback exitAdCallback) {
        // When ads are blocked, the shimmer is stopped so the placeholder does not keep animating.
        if (AdPolicy.isAdBlocked(this)) {
            frameAdLayout.stopShimmer();
            return;
        }
        final NativeAdOptions adOptions = new NativeAdOptions();
        // medium picks the smaller layout for each renderer, and the same flag selects the medium
        // or large unit id below.
        adOptions.madLayoutId = medium ? AdLayouts.ap_exit_ad_mad_native_medium : AdLayouts.ap_exit_ad_mad_native_large;
        adOptions.unifiedLayoutId = medium ? AdLayouts.ap_exit_ad_unified_medium : AdLayouts.ap_exit_ad_unified_large;
        adOptions.pangleLayoutId = medium ? AdLayouts.ap_exit_ad_pangle_native_medium : AdLayouts.ap_exit_ad_pangle_native_large;
        adOptions.mediaFirst = true;
        adOptions.medium = medium;
        if (!this.exitAdLoaded) {
            this.exitAdLoaded = true;
            final AdOptions adRequestOptions = new AdRequestOptions();
            adRequestOptions.adUnitId = medium ? AdConfig.admMediumUnitId : AdConfig.admLargeUnitId;
            adRequestOptions.forceToTestMode = false;
            final ViewGroup monetizeView = frameAdLayout.getMonetizeView();
            final ExitAdLoadListener exitAdLoadListener = new ExitAdLoadListener(this, exitAdCallback, adOptions);
            final DispatchHolder dispatchHolder = new DispatchHolder(0, 0);
            dispatchHolder.sessions = adRequestOptions;
            dispatchHolder.state = exitAdLoadListener;
            // The request goes through showAd with a DispatchHolder that carries the unit options
            // and the ExitAdLoadListener, which is given the adOptions to render with.
            this.showAd(monetizeView, new AdCallback(dispatchHolder, 1));
            return;
        }
        if (this.nativeAds.size() > 0) {
            // populateNativeAd returns false when the list is empty, when the cursor is negative
            // or when rendering throws; each of these cases falls back to the template.
            if (!this.populateNativeAd(frameAdLayout.getMonetizeView(), adOptions)) {
                this.showTemplateAd(frameAdLayout, adOptions);
            }
        }
        else {
            this.showTemplateAd(frameAdLayout, adOptions);
        }
    }

    public final void showTemplateAd(final FrameAdLayout frameAdLayout, final NativeAdOptions parent) {
        // The template is still requested when shouldSkipAd is true; only the shimmer handling
        // differs.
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

    public final void showExitAdDialog() {
        // The analytics event is sent only when ads are allowed, and any failure to log it is
        // ignored.
        if (this.isAdAllowed()) {
            final Bundle bundle = new Bundle();
            try {
                FirebaseAnalytics.getInstance(this).logEvent("native_ads_exit_app", bundle);
            }
            catch (Throwable t) {}
        }
        final String adSize = ConfigFetcher.getInstance().getString("NATIVE_EXIT_AD_SIZE", "large");
        final String position = ConfigFetcher.getInstance().getString("NATIVE_EXIT_POSITION", "center");
        // The comparisons ignore case; any value other than medium or bottom keeps the large,
        // centered defaults.
        final boolean medium = HtmlTagList.equalsIgnoreCase(adSize, "medium");
        final boolean bottom = HtmlTagList.equalsIgnoreCase(position, "bottom");
        int layout = AdLayouts.ap_exit_ad_bottom_sheet_dialog;
        if (bottom) {
            layout = AdLayouts.ap_exit_ad_bottom_sheet_dialog2;
        }
        final View sheet = View.inflate(this, layout, null);
        final AlertDialogHolder alertDialogHolder = new AlertDialogHolder(this, AdStyles.AppAdBottomSheetDialog);
        alertDialogHolder.setContentView(sheet);
        // The cast requires this to be a MainActivity; any other subclass throws
        // ClassCastException here.
        final MainActivity activity = (MainActivity)this;
        alertDialogHolder.setOnShowListener(new DialogShowListener(activity));
        final ExitAdClickListener exitAdClickListener = new ExitAdClickListener(this, alertDialogHolder, 0);
        final View shimmerView = sheet.findViewById(AdViewIds.shimmer_media_view);
        int shimmerVisibility = View.VISIBLE;
        // The media shimmer is hidden for medium or bottom layouts, and its visibility is only set
        // when it differs.
        if (medium || bottom) {
            shimmerVisibility = View.GONE;
        }
        if (shimmerView != null && shimmerView.getVisibility() != shimmerVisibility) {
            try {
                shimmerView.setVisibility(shimmerVisibility);
            }
            catch (Throwable t2) {}
        }
        final View exitView = sheet.findViewById(AdViewIds.ap_ad_exit);
        final View dismissView = sheet.findViewById(AdViewIds.ap_ad_dismiss);
        ViewUtil.setOnClickListener(exitView, exitAdClickListener);
        ViewUtil.setOnClickListener(dismissView, exitAdClickListener);
        // A bottom position always uses the medium layouts and unit, because medium || bottom is
        // passed as the size.
        this.loadExitAd((FrameAdLayout)sheet.findViewById(AdViewIds.ap_ad_layout), medium || bottom, new ExitAdCallback(activity, bottom, alertDialogHolder));
        // The ad request starts before the dialog is shown, so loading overlaps with the sheet
        // opening.
        alertDialogHolder.show();
    }
}
