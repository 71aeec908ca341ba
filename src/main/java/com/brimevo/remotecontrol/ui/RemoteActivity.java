/*
 * Builds the remote-control screen. It inflates the layout and requires the ad include, the ad
 * frame inside it and the fragment container, then sets the content and fills the banner slot.
 * AdPolicy.isAdFree, then shouldSkipAd and then AdErrorReporter.shouldSkipAds decide which ad path
 * runs. On the full path an AdViewManager is created into the inherited adManager field and a
 * display request is posted to its handler, so the ad work completes after onCreate returns.
 */
package com.brimevo.remotecontrol.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AdActivity;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.fragment.app.FragmentContainerView;

import java.lang.ref.WeakReference;

import unnamed.AdPolicy;
import unnamed.AdCallback;
import unnamed.AdDisplayRequest;
import unnamed.AdErrorListener;
import unnamed.AdErrorReporter;
import unnamed.AdDisplayJob;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.AdRequestOptions;
import unnamed.AdLoadChecker;
import unnamed.TaskRunnable3;
import unnamed.AdViewManager;
import unnamed.ViewFinder;
import unnamed.DispatchHolder;
import unnamed.AdFormat;

public class RemoteActivity extends BaseActivity {

    /**
     * A missing required view ends in a NullPointerException naming its resource, so dropping one
     * of these ids from the layout crashes the screen at start.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Each window change has its own try block, so one failure does not skip the rest; the
            // light-status-bar flag is OR-ed into the current bits, keeping those already set.
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } catch (Throwable ignored) {
            }
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } catch (Throwable ignored) {
            }
            try {
                View decor = window.getDecorView();
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } catch (Throwable ignored) {
            }
        }
        // Inflated without a parent; the tree is attached only by setContentView, once every check
        // has passed.
        View root = getLayoutInflater().inflate(LayoutRes.activity_remote, null, false);
        // id holds the view looked up last, reported below if it is missing
        int id = IdRes.includeAdView;
        View includeAdView = ViewFinder.findChildViewById(id, root);
        if (includeAdView != null) {
            int parentAdViewId = IdRes.parent_ad_view;
            final FrameAdLayout bannerAdLayout = (FrameAdLayout) ViewFinder.findChildViewById(parentAdViewId, includeAdView);
            // A missing inner frame throws right here with its own id rather than falling through
            // to the shared throw at the end.
            if (bannerAdLayout == null) {
                String resourceName = includeAdView.getResources().getResourceName(parentAdViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            FrameLayout adRoot = (FrameLayout) includeAdView;
            // Reassigned before the lookup so that, if the fragment container is absent, the final
            // throw names it instead of the include.
            id = IdRes.tag_remote_fragment;
            if ((FragmentContainerView) ViewFinder.findChildViewById(id, root) != null) {
                setContentView((LinearLayout) root);

                // Both fields stay null for the rest of the method, so isValidOptions and
                // reportError below receive null from them.
                DispatchHolder holder = new DispatchHolder(0, 0);
                holder.sessions = null;
                holder.state = null;
                AdCallback callback = new AdCallback(holder, 1);
                // Ad-free users get no shimmer and an invalid request on the whole banner layout;
                // no manager is created and nothing is posted.
                if (AdPolicy.isAdFree(this)) {
                    bannerAdLayout.stopShimmer();
                    AdActivity.showInvalidRequest(bannerAdLayout, callback);
                } else {
                    // shouldSkipAd only chooses whether the shimmer stops at once or gets the
                    // default timeout; showAdOfType(1, ...) runs either way.
                    boolean noFullScreenAds = shouldSkipAd();
                    if (noFullScreenAds) {
                        bannerAdLayout.stopShimmer();
                    } else {
                        bannerAdLayout.setDefaultShimmerTimeout();
                    }
                    showAdOfType(1, bannerAdLayout.getTemplateView(), callback);
                    final ViewGroup adContainer = bannerAdLayout.getMonetizeView();

                    // Returning here leaves the adManager uncreated and posts no display request.
                    if (AdErrorReporter.shouldSkipAds(this)) {
                        AdActivity.showInvalidRequest(adContainer, callback);
                        return;
                    }
                    // trackAdView runs only when the options are rejected.
                    boolean b = AdLoadChecker.isValidOptions((AdRequestOptions) holder.sessions);
                    if (!b) {
                        trackAdView(adContainer);
                    }
                    if (this.adManager == null) {
                        this.adManager = new AdViewManager(this);
                    }
                    AdViewManager adManager = this.adManager;

                    if (adManager != null) {
                        // The manager keeps its context behind a WeakReference. If that has been
                        // cleared, the container's context is used, and if the container is null
                        // too, null is passed.
                        Context context = (Context) ((WeakReference) adManager.holder).get();
                        AdDisplayJob request = new AdDisplayRequest(
                                context == null && adContainer != null ? adContainer.getContext() : context,
                                adManager.getHandler(), adContainer, 2);
                        request.callback = callback;
                        // The callback is assigned before the post so the deferred task sees it.
                        request.getHandler().post(new TaskRunnable3(request, 1));
                    } else {
                        AdErrorReporter.reportError(AdFormat.NONE, false, adContainer, "AdActivity => AdDisplay is null.", (AdErrorListener) holder.state);
                    }
                }
                return;
            }
        }
        // Reached only when the include or the fragment container is missing; id names whichever
        // lookup failed.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does not call super.onBackPressed, so whether the screen closes is left to
     * showFanInterstitial.
     */
    @Override
    public final void onBackPressed() {
        showFanInterstitial();
    }
}
