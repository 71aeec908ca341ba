/*
 * Shows the TV connection guide once its OK button, ad include, back icon and title are all
 * present in the inflated layout. The OK button and the back icon share one click path that hands
 * an ActivityFinisher to loadAdWithCallback. The system back key goes to showFanInterstitial, and
 * a native ad fills the include.
 */
package com.brimevo.remotecontrol.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;

import unnamed.ChipCheckHelper;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.ActivityFinisher;
import unnamed.ViewFinder;

/**
 * Guide screen for connecting to the TV.
 */
public class TvConnectionGuideActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(LayoutRes.activity_connection_guide, null, false);
        // id holds the view looked up last, reported below if it is missing
        int id = IdRes.btnOk;
        // The lookup order is OK button, include, back icon, title; the first missing view stops
        // the chain and is named by the throw.
        View btnOk = (Button) ViewFinder.findChildViewById(id, root);
        if (btnOk != null) {
            id = IdRes.includeAdView;
            View includeAdView = ViewFinder.findChildViewById(id, root);
            if (includeAdView != null) {
                ChipCheckHelper adBinding = ChipCheckHelper.bind(includeAdView);
                id = IdRes.ivBack;
                View ivBack = (ImageView) ViewFinder.findChildViewById(id, root);
                if (ivBack != null) {
                    id = IdRes.tvTitle;
                    // The title is checked for presence only and is not used afterwards.
                    if ((TextView) ViewFinder.findChildViewById(id, root) != null) {
                        setContentView((LinearLayout) root);

                        // Listeners are attached only after setContentView, once every lookup has
                        // succeeded.
                        ivBack.setOnClickListener(this);
                        btnOk.setOnClickListener(this);

                        showNativeAd((FrameAdLayout) adBinding.adLayout);
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both views take the same path, and clicks from any other id are ignored.
        if (id == IdRes.ivBack || id == IdRes.btnOk) {
            loadAdWithCallback(new ActivityFinisher(this, 1), isTimeoutReached());
        }
    }

    @Override
    public final void onBackPressed() {
        showFanInterstitial();
    }
}
