/*
 * Shows the connect-to-TV screen. onCreate makes the status bar transparent with the layout drawn
 * behind it, then inflates the layout and checks that every required view exists before showing it
 * and the native ad. The back icon goes through loadAdWithCallback with an ActivityFinisher. The
 * instructions icon logs an analytics event and opens TvConnectionGuideActivity. The system back
 * key finishes with RESULT_OK and skips the ad step.
 */
package com.brimevo.remotecontrol.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.ActivityFinisher;
import unnamed.ChipCheckHelper;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.ViewClickListener;
import unnamed.ViewFinder;

public class ConnectToTvActivity extends BaseActivity
        implements
        View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (window != null) {
            // Each window tweak has its own try, so if one throws, the others still run and
            // onCreate goes on.
            try{
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } catch (Throwable e){
            }
            try{
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } catch (Throwable e){
            }
            try{
                // Colour 0 is fully transparent, so content drawn under the status bar shows
                // through.
                window.setStatusBarColor(0);
            } catch (Throwable e){
            }
            try{
                View view = window.getDecorView();
                // OR-ing keeps the existing flags while adding the one that lets the layout extend
                // behind the status bar.
                view.setSystemUiVisibility(view.getSystemUiVisibility() |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable e){
            }
        }
        View view = getLayoutInflater().inflate(LayoutRes.activity_connect_to_tv, null, false);
        // missingId is set before each lookup, so if one lookup returns null, the exception at the
        // end names that view.
        int missingId = IdRes.includeAdView;
        View includeAdView = ViewFinder.findChildViewById(missingId, view);
        if (includeAdView != null) {
            ChipCheckHelper adBinding = ChipCheckHelper.bind(includeAdView);
            missingId = IdRes.ivBack;
            View ivBack = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (ivBack != null) {
                missingId = IdRes.ivIns;
                View ivIns = (ImageView) ViewFinder.findChildViewById(missingId, view);
                if (ivIns != null) {
                    missingId = IdRes.tag_connect_tv_fragment;
                    // The fragment container and title are only checked for presence; neither is
                    // kept.
                    if ((FragmentContainerView) ViewFinder.findChildViewById(missingId, view) != null) {
                        missingId = IdRes.tvTitle;
                        if ((TextView) ViewFinder.findChildViewById(missingId, view) != null) {
                            // The content is set only after all five views are found.
                            setContentView((FrameLayout) view);
                            ivBack.setOnClickListener(this);
                            ivIns.setOnClickListener(this);
                            FrameAdLayout frameAdView = (FrameAdLayout) adBinding.adLayout;
                            showNativeAd(frameAdView);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; e.g. if ivIns is missing, missingId is still
        // IdRes.ivIns and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void onBackPressed() {
        // The system back key finishes at once with RESULT_OK, with no ad step, unlike the back
        // icon.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        ActivityFinisher finisher;
        if (id == IdRes.ivBack) {
            finisher = new ActivityFinisher(this, 2);
            // The back action goes through loadAdWithCallback with a flag that is true when isTimeoutReached() holds or adManager agrees
            // for (10, 3).
            loadAdWithCallback(finisher, isTimeoutReached() || (adManager != null && adManager.shouldSample(10, 3)));
        } else if (id == IdRes.ivIns) {
            // Analytics is sent only when isAdAllowed() holds. Logging errors are swallowed, so the guide
            // still opens.
            if (isAdAllowed()) {
                // The event is sent with an empty Bundle, so only its name is logged.
                Bundle bundle = new Bundle();
                try{
                    FirebaseAnalytics.getInstance(this).logEvent("app:instructions_button_click", bundle);
                } catch (Throwable e) {
                }
            }
            startActivity(new Intent(ConnectToTvActivity.this, TvConnectionGuideActivity.class));
        }

    }

}
