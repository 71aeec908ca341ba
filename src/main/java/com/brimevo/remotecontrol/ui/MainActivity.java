/*
 * Runs the home screen. onCreate checks and binds the required views, watches Wi-Fi through a
 * WifiMonitor, and fills the ad frame unless the user is premium. It also starts the promo fetch
 * thread and, when remote config enables it, asks for app update info. Clicks open the Wi-Fi
 * settings, or send the remote, FAQ and settings buttons through loadAdWithCallback with a
 * MainScreenAction. showStatusMessage and hideStatusMessage switch between the connected and
 * disconnected rows. Back shows the promo dialog when all promo fields and the link's id are set,
 * and otherwise the rating sheet or the exit ad dialog.
 */
package com.brimevo.remotecontrol.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AdActivity;
import androidx.appcompat.app.WeakAlertDialog;
import androidx.appcompat.mad.widget.FrameAdLayout;

import com.connectsdk.DeviceConnectController;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;
import java.util.Random;

import unnamed.AdCallback;
import unnamed.AdConfig;
import unnamed.AdLayouts;
import unnamed.AdLogger;
import unnamed.AdPolicy;
import unnamed.AdRunnable;
import unnamed.AdStyles;
import unnamed.AdViewIds;
import unnamed.ConfigFetcher;
import unnamed.ComponentInstance;
import unnamed.DispatchHolder;
import unnamed.ExitAdClickListener;
import unnamed.IdRes;
import unnamed.IncludeBinding;
import unnamed.LayoutRes;
import unnamed.MainScreenAction;
import unnamed.MainViews;
import unnamed.RateConfig;
import unnamed.RateDialog;
import unnamed.RateFeedbackCallback;
import unnamed.RateStyles;
import unnamed.StringResources;
import unnamed.TextChecks;
import unnamed.UpdateInfoListener;
import unnamed.UpdateManagerFactory;
import unnamed.UpdateStateListener;
import unnamed.ViewFinder;
import unnamed.WifiMonitor;

public class MainActivity extends BaseActivity
        implements
        View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy; the click, resume and status methods read it, so
     * they assume the activity sits between those two calls.
     */
    public MainViews binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(LayoutRes.activity_main, null, false);
        // Lookups run in a fixed order and each sets missingId first, so the first one that
        // returns null is named in the exception at the end.
        int missingId = IdRes.btnFAQ;
        ImageView btnFAQ = (ImageView) ViewFinder.findChildViewById(missingId, view);
        if (btnFAQ != null) {
            missingId = IdRes.btnRemote;
            TextView btnRemote = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (btnRemote != null) {
                missingId = IdRes.btnSetting;
                ImageView btnSetting = (ImageView) ViewFinder.findChildViewById(missingId, view);
                if (btnSetting != null) {
                    missingId = IdRes.btnWifiSetting;
                    TextView btnWifiSetting = (TextView) ViewFinder.findChildViewById(missingId, view);
                    if (btnWifiSetting != null) {
                        missingId = IdRes.includeAdView;
                        View includeAdView = ViewFinder.findChildViewById(missingId, view);
                        if (includeAdView != null) {
                            FrameAdLayout adLayout = (FrameAdLayout) includeAdView;
                            // The included view is itself the FrameAdLayout, so the same object is
                            // passed as both of the last two arguments.
                            IncludeBinding adBinding = new IncludeBinding(8, adLayout, adLayout);
                            missingId = IdRes.llWifiConnect;
                            LinearLayout llWifiConnect = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
                            if (llWifiConnect != null) {
                                missingId = IdRes.llWifiDisconnect;
                                LinearLayout llWifiDisconnect = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
                                if (llWifiDisconnect != null) {
                                    missingId = IdRes.tvSSID;
                                    TextView tvSSID = (TextView) ViewFinder.findChildViewById(missingId, view);
                                    if (tvSSID != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new MainViews(root, btnFAQ, btnRemote, btnSetting, btnWifiSetting,
                                                adBinding, llWifiConnect, llWifiDisconnect, tvSSID);
                                        // The content is set only after all eight views are found
                                        // and bound.
                                        setContentView(root);
                                        ((TextView) binding.btnWifiSetting).setOnClickListener(this);
                                        ((TextView) binding.tvSSID).setOnClickListener(this);
                                        ((TextView) binding.btnRemote).setOnClickListener(this);
                                        ((ImageView) binding.btnFAQ).setOnClickListener(this);
                                        ((ImageView) binding.btnSetting).setOnClickListener(this);

                                        WifiMonitor wifiMonitor = new WifiMonitor(this);
                                        // The AdRunnable gets both this activity and the monitor
                                        // it observes.
                                        wifiMonitor.observe(this, new AdRunnable(5, this, wifiMonitor));

                                        FrameAdLayout frameAdView = (FrameAdLayout) ((IncludeBinding) binding.includeAdView).adLayout;
                                        DispatchHolder holder = new DispatchHolder(0, 0);
                                        holder.sessions = null;
                                        holder.state = null;
                                        // The premium and non-premium branches below share this
                                        // one callback.
                                        AdCallback callback = new AdCallback(holder, 1);
                                        // Premium users get only stopShimmer() and showInvalidRequest() on the frame. No
                                        // template or monetize view is loaded.
                                        if (AdPolicy.isPremium(this)) {
                                            frameAdView.stopShimmer();
                                            AdActivity.showInvalidRequest(frameAdView, callback);
                                        } else {
                                            // When shouldSkipAd() holds, stopShimmer() is used instead of the default
                                            // shimmer timeout.
                                            if (shouldSkipAd()) {
                                                frameAdView.stopShimmer();
                                            } else {
                                                frameAdView.setDefaultShimmerTimeout();
                                            }
                                            // The template view and the monetize view both get the
                                            // same callback.
                                            showAdOfType(2, frameAdView.getTemplateView(), callback);
                                            showAd(frameAdView.getMonetizeView(), callback);
                                        }
                                        // A new thread for promoFetch starts on every onCreate,
                                        // including each recreation of the activity.
                                        new Thread(promoFetch).start();
                                        // The default is false, so no update check runs when the
                                        // key is absent from the fetched config.
                                        if (ConfigFetcher.getInstance().getBoolean("CHECK_APP_UPDATE", false)) {
                                            // Every Throwable from the update check is swallowed,
                                            // so a failure there never stops onCreate.
                                            try {
                                                ComponentInstance appUpdateManager = this.appUpdateManager;
                                                // An existing manager is reused. Otherwise one is
                                                // created and updateListener is registered before
                                                // update info is requested.
                                                if (appUpdateManager != null) {
                                                    appUpdateManager.getUpdateInfo().addOnSuccessListener(new UpdateInfoListener(this, 0));
                                                } else {
                                                    updateListener = new UpdateStateListener(this);
                                                    (this.appUpdateManager = UpdateManagerFactory.create(getApplicationContext())).registerListener(updateListener);
                                                    this.appUpdateManager.getUpdateInfo().addOnSuccessListener(new UpdateInfoListener(this, 1));
                                                }
                                            } catch (Throwable e) {}
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == IdRes.btnRemote) {
            // The click is logged only when isAdAllowed() holds; the ad step and action run either
            // way.
            if (isAdAllowed()) {
                // The event is sent with an empty Bundle, so only its name is logged.
                Bundle bundle = new Bundle();
                try{
                    FirebaseAnalytics.getInstance(this).logEvent("app:remote_control_button_click", bundle);
                } catch (Throwable e) {
                }
            }
            MainScreenAction action = new MainScreenAction(this, 0);
            loadAdWithCallback(action, isTimeoutReached());
        } else if (id == IdRes.btnWifiSetting || id == IdRes.tvSSID) {
            try{
                // fromInternalIntent is set before the launch, so it stays true even if no settings
                // screen handles the intent.
                fromInternalIntent = true;
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            } catch (Throwable e) {}
        } else if (id == IdRes.btnFAQ) {
            MainScreenAction action = new MainScreenAction(this, 1);
            // FAQ and settings also pass when adManager agrees for AdConfig's frequency and offset;
            // the remote button uses isTimeoutReached() alone.
            loadAdWithCallback(action, isTimeoutReached() || (adManager != null && adManager.shouldSample(AdConfig.adFrequency, AdConfig.adOffset)));
        } else if (id == IdRes.btnSetting) {
            MainScreenAction action = new MainScreenAction(this, 2);
            loadAdWithCallback(action, isTimeoutReached() || (adManager != null && adManager.shouldSample(AdConfig.adFrequency, AdConfig.adOffset)));
        }
    }

    @Override public final void onResume() {
        super.onResume();
        final WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Only the Wi-Fi-off case is handled; when Wi-Fi is on, the rows keep whatever state the
        // last status-message call set.
        if (wifi != null && !wifi.isWifiEnabled()) {
            ((LinearLayout) binding.llWifiConnect).setVisibility(View.GONE);
            ((LinearLayout) binding.llWifiDisconnect).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the connected row and puts the message into tvSSID.
     */
    @Override
    public final void showStatusMessage(String message) {
        ((LinearLayout) binding.llWifiConnect).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.llWifiDisconnect).setVisibility(View.GONE);
        ((TextView) binding.tvSSID).setText(message);
    }

    /**
     * Shows the disconnected row and leaves tvSSID's text unchanged.
     */
    @Override
    public final void hideStatusMessage() {
        ((LinearLayout) binding.llWifiConnect).setVisibility(View.GONE);
        ((LinearLayout) binding.llWifiDisconnect).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 20 with RESULT_OK acts, and it opens RemoteActivity only when
        // DeviceConnectController reports a connection.
        if ((resultCode == RESULT_OK) && (requestCode == 20)) {
            boolean connected = DeviceConnectController.getInstance().isConnected();
            if (connected) {
                startActivity(new Intent(this, RemoteActivity.class));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // promoUri is the third entry, and it is parsed below only after all three texts pass.
        String[] promoTexts = {promoTitle, promoMessage, promoUri};
        boolean showRating = false;
        boolean anyEmpty = true;
        // The loop stops at the first empty text, so anyEmpty ends false only when all three are
        // set; e.g. a title with an empty message breaks at index 1 with anyEmpty true.
        for (int index = 0; index < 3; index++) {
            anyEmpty = TextChecks.isEmpty(promoTexts[index]);
            if (anyEmpty) {
                break;
            }
        }
        boolean showPromo = !anyEmpty;
        if (showPromo) {
            try {
                // A link ending in ?id=abc keeps the promo on, and one with no or an empty id
                // turns it off; if parsing throws, the catch leaves showPromo true.
                String[] promoIds = {Uri.parse(promoUri).getQueryParameter("id")};
                boolean idEmpty = true;
                for (int index = 0; index < 1; index++) {
                    idEmpty = TextChecks.isEmpty(promoIds[index]);
                    if (idEmpty) {
                        break;
                    }
                }
                showPromo = !idEmpty;
            } catch (Throwable e) {}
        }
        if (showPromo) {
            View view = LayoutInflater.from(this).inflate(AdLayouts.ap_promo_ad_dialog, null);
            TextView titleView = (TextView) view.findViewById(AdViewIds.ap_ad_title);
            String title = promoTitle;
            // Legacy HTML mode, so the title and message may carry markup.
            titleView.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            ((TextView) view.findViewById(AdViewIds.ap_ad_msg)).setText(Html.fromHtml(promoMessage, Html.FROM_HTML_MODE_LEGACY));
            TextView exitView = (TextView) view.findViewById(AdViewIds.ap_ad_exit);
            TextView dismissView = (TextView) view.findViewById(AdViewIds.ap_ad_dismiss);
            exitView.setText(android.R.string.cancel);
            dismissView.setText(android.R.string.ok);
            WeakAlertDialog dialog = new WeakAlertDialog.Builder(this, AdStyles.AppAdDialog).setView(view).create();
            // One listener object handles both the cancel and ok views.
            ExitAdClickListener listener = new ExitAdClickListener(this, dialog, 2);
            exitView.setOnClickListener(listener);
            dismissView.setOnClickListener(listener);
            // When promoForce is true, back and outside taps cannot dismiss the dialog; only its own
            // views can close it.
            final boolean dialogCancelable = !promoForce;
            dialog.setCanceledOnTouchOutside(dialogCancelable);
            dialog.setCancelable(dialogCancelable);
            dialog.show();
        } else {
            // When shouldSkipAd() holds, the rating dialog is shown with no random roll. Otherwise a roll
            // chooses between rating and showExitAdDialog().
            if (!shouldSkipAd()) {
                // The default is true, so the roll runs unless the stored flag reads false.
                if (AdLogger.getBoolean(this, "SHOW_POPUP_RATING", true)) {
                    Random random = new Random();
                    int times = 0;
                    // Any failure while reading the preferences leaves times at 0, which gives the
                    // most frequent rating roll.
                    try {
                        SharedPreferences preferences = getSharedPreferences("smart_app_rating", Context.MODE_PRIVATE);
                        long versionCode;
                        try {
                            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
                            if (packageInfo != null) {
                                // getLongVersionCode() needs API 28; older devices read the int
                                // versionCode field, and an error falls back to 0.
                                versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode()
                                        : packageInfo.versionCode;
                            } else {
                                versionCode = 0L;
                            }
                        } catch (Throwable e) {
                            versionCode = 0L;
                        }
                        // The count under the current version's key wins, and a zero or missing
                        // value falls back to app_rating; e.g. versionCode 12 reads app_rating_v12
                        // first.
                        times = preferences.getInt("app_rating_v" + versionCode, 0);
                        if (times <= 0) {
                            times = preferences.getInt("app_rating", 0);
                        }
                    } catch (Throwable e) {}
                    // The chance of the rating sheet falls as times grows: with times of 0 or
                    // less, %2==0 passes 50 of the 100 values; for 1 to 3, %4==0 passes 25; for 4
                    // or more, %10==0 passes 10.
                    if (times >= 4 ? random.nextInt(100) % 10 == 0
                            : times > 0 ? random.nextInt(100) % 4 == 0 : random.nextInt(100) % 2 == 0) {
                        showRating = true;
                    }
                }
                // A failed roll, or a stored flag of false, shows the exit ad dialog and returns
                // without the rating sheet.
                if (!showRating) {
                    showExitAdDialog();
                    return;
                }
            }
            // Reached when shouldSkipAd() holds or when the roll succeeded.
            RateConfig rateConfig = new RateConfig(this);
            rateConfig.reviewRate = 5L;
            rateConfig.email = AdConfig.feedbackUrl;
            // The feedback subject joins the app name, a fixed version label, the device model,
            // the OS release and the current time from Date.toString().
            rateConfig.subject = getString(StringResources.app_name) + "(1.3.0): [" + Build.MODEL + ", "
                    + Build.VERSION.RELEASE + "] " + new Date().toString();
            RateFeedbackCallback feedbackCallback = new RateFeedbackCallback(this, 5);
            rateConfig.showExitButton = true;
            rateConfig.feedbackCallback = feedbackCallback;
            int style = RateStyles.SmdBottomSheetDialog;
            RateDialog dialog = new RateDialog(this, style);
            dialog.config = rateConfig;
            dialog.show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing binding drops the view references; click, resume or status calls after this
        // would hit a null binding.
        binding = null;
    }

}
