/*
 * Shows the IR TV selection list. onCreate checks the required views and wraps them in an
 * AdViewManager binding. It then gives the RecyclerView a TvListAdapter that shares this
 * activity's channelState, shows the native ad and queues a DownloadTask on the background
 * executor. The back icon's click goes through loadAdWithCallback, the system back key goes
 * through showFanInterstitial(), and onDestroy drops the binding.
 */
package com.brimevo.remotecontrol.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.widget.WrapLinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ActivityClickListener;
import unnamed.ActivityFinisher;
import unnamed.AdViewManager;
import unnamed.ChannelState;
import unnamed.ChipCheckHelper;
import unnamed.DownloadTask;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.AppExecutors;
import unnamed.TvListAdapter;
import unnamed.ViewFinder;

public class IrActivity extends BaseActivity
        implements
        View.OnClickListener {
    /**
     * Created with the activity and handed to the adapter in onCreate, so both work on the same
     * object.
     */
    public final ChannelState channelState = new ChannelState();
    /**
     * Set in onCreate once every view is found, and cleared in onDestroy.
     */
    public AdViewManager binding;
    public TvListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutRes.activity_ir_select_tv, null, false);
        // missingId tracks the view being looked up, so the exception at the end names the first
        // one that was not found.
        int missingId = IdRes.includeAdView;
        View includeAdView = ViewFinder.findChildViewById(missingId, view);
        if (includeAdView != null) {
            ChipCheckHelper adBinding = ChipCheckHelper.bind(includeAdView);
            missingId = IdRes.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (ivBack != null) {
                missingId = IdRes.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(missingId, view);
                if (recyclerView != null) {
                    missingId = IdRes.tvTitle;
                    TextView tvTitle = (TextView) ViewFinder.findChildViewById(missingId, view);
                    if (tvTitle != null) {
                        // The casts below read the root, list, back icon and ad binding back out
                        // of this object as holder, extras, settings and target.
                        binding = new AdViewManager((FrameLayout) view, adBinding, ivBack, recyclerView, tvTitle);
                        setContentView((FrameLayout) binding.holder);
                        adapter = new TvListAdapter(this);
                        // items is made the same list object as allItems before the adapter is
                        // attached.
                        adapter.items = adapter.allItems;
                        adapter.channelState = channelState;
                        ((RecyclerView) binding.extras).setLayoutManager(new WrapLinearLayoutManager(this));
                        ((RecyclerView) binding.extras).setHasFixedSize(true);
                        ((RecyclerView) binding.extras).setAdapter(adapter);
                        ((ImageView) binding.settings).setOnClickListener(new ActivityClickListener(this, 3));
                        // The ad frame is reached through the stored binding rather than the local
                        // adBinding; both come from the same included view.
                        ChipCheckHelper bindingAd = (ChipCheckHelper) binding.target;
                        FrameAdLayout frameAdView = (FrameAdLayout) bindingAd.adLayout;
                        showNativeAd(frameAdView);
                        AppExecutors executor =
                                AppExecutors.getInstance();
                        // The task is queued only after the list and ad are set up, and onCreate
                        // returns without waiting for it.
                        DownloadTask task = new DownloadTask(this, 4);
                        executor.executors.backgroundExecutor.execute(task);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void onBackPressed() {
        // The system back key goes to showFanInterstitial() instead of the loadAdWithCallback path
        // used by the back icon.
        showFanInterstitial();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == IdRes.ivBack) {
            ActivityFinisher finisher = new ActivityFinisher(this, 1);
            // Unlike the other screens, the flag here is isTimeoutReached() alone, with no adManager frequency check.
            loadAdWithCallback(finisher, isTimeoutReached());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing binding after super.onDestroy() drops the view references; anything that reads
        // binding after this gets null.
        binding = null;
    }

}
