/*
 * Builds the settings screen by looking up every required view, wrapping them in an
 * ActivitySettingBinding and routing taps on six of them through one onClick. The back icon hands
 * an ActivityFinisher to loadAdWithCallback and the guide item opens TvConnectionGuideActivity.
 * Rate, feedback, privacy and share start other apps. Those outward launches try fallbacks in
 * nested try blocks and swallow failures, except the last feedback attempt, which shows a Toast.
 */
package com.brimevo.remotecontrol.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.mad.widget.FrameAdLayout;

import unnamed.ChipCheckHelper;
import unnamed.ActivitySettingBinding;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.ShareUtils;
import unnamed.ActivityFinisher;
import unnamed.IntentStrings;
import unnamed.ViewFinder;
import unnamed.AdConfig;

/**
 * Settings screen with rate, feedback, share, privacy policy, and TV guide.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set only when all nine lookups succeed, and cleared in onDestroy, so it is usable only
     * between those two points.
     */
    public ActivitySettingBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(LayoutRes.activity_setting, null, false);
        // id holds the view looked up last, reported below if it is missing
        int id = IdRes.includeAdView;
        // Lookups nest in a fixed order: include, back icon, feedback, guide, privacy, rate,
        // share, title, version. The first missing view stops the chain and is the one named by
        // the throw.
        View includeAdView = ViewFinder.findChildViewById(id, root);
        if (includeAdView != null) {
            // The include is wrapped so that its adLayout can be passed to showNativeAd at the
            // end.
            ChipCheckHelper adBinding = ChipCheckHelper.bind(includeAdView);
            id = IdRes.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, root);
            if (ivBack != null) {
                id = IdRes.tvFeedback;
                TextView tvFeedback = (TextView) ViewFinder.findChildViewById(id, root);
                if (tvFeedback != null) {
                    id = IdRes.tvGuide;
                    TextView tvGuide = (TextView) ViewFinder.findChildViewById(id, root);
                    if (tvGuide != null) {
                        id = IdRes.tvPrivacy;
                        TextView tvPrivacy = (TextView) ViewFinder.findChildViewById(id, root);
                        if (tvPrivacy != null) {
                            id = IdRes.tvRate;
                            TextView tvRate = (TextView) ViewFinder.findChildViewById(id, root);
                            if (tvRate != null) {
                                id = IdRes.tvShare;
                                TextView tvShare = (TextView) ViewFinder.findChildViewById(id, root);
                                if (tvShare != null) {
                                    id = IdRes.tvTitle;
                                    TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, root);
                                    if (tvTitle != null) {
                                        id = IdRes.tvVersion;
                                        TextView tvVersion = (TextView) ViewFinder.findChildViewById(id, root);
                                        if (tvVersion != null) {
                                            // The title is only checked for presence; it gets no
                                            // listener here.
                                            binding = new ActivitySettingBinding((LinearLayout) root, adBinding, ivBack,
                                                    tvFeedback, tvGuide, tvPrivacy, tvRate, tvShare, tvTitle, tvVersion);
                                            setContentView((LinearLayout) binding.root);

                                            ((ImageView) binding.ivBack).setOnClickListener(this);
                                            ((TextView) binding.tvGuide).setOnClickListener(this);
                                            ((TextView) binding.tvRate).setOnClickListener(this);
                                            ((TextView) binding.tvFeedback).setOnClickListener(this);
                                            ((TextView) binding.tvPrivacy).setOnClickListener(this);
                                            ((TextView) binding.tvShare).setOnClickListener(this);

                                            // Set version
                                            ((TextView) binding.tvVersion).setText("1.3.0");

                                            // The native ad is requested only after the content
                                            // view is set and the listeners are wired; returning
                                            // skips the throw below.
                                            showNativeAd((FrameAdLayout) ((ChipCheckHelper) binding.includeAdView).adLayout);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        // Only the six views registered in onCreate call in; any other id falls through every
        // branch and does nothing.
        int id = v.getId();
        if (id == IdRes.ivBack) {
            // The activity is not finished here directly: an ActivityFinisher for it goes to
            // loadAdWithCallback together with the current isTimeoutReached result.
            loadAdWithCallback(new ActivityFinisher(this, 1), isTimeoutReached());
        } else if (id == IdRes.tvGuide) {
            startActivity(new Intent(SettingsActivity.this, TvConnectionGuideActivity.class));
        } else if (id == IdRes.tvRate) {
            // fromInternalIntent is set on every branch that leaves for another app. The back and
            // guide branches do not set it.
            fromInternalIntent = true;
            String[] strings = ShareUtils.strings;
            Intent intent = new Intent(strings[2]);
            // NEW_TASK combined with CLEAR_TASK starts the target in a fresh task rather than on
            // top of this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            try {
                // The first attempt uses strings[14] followed by the package name. On any
                // Throwable the same intent, with its action and flags kept, is retried with the
                // URL from ShareUtils.getStoreUrl, and a second failure is silent.
                intent.setData(Uri.parse(strings[14] + getPackageName()));
                startActivity(intent);
            } catch (Throwable e) {
                try {
                    intent.setData(Uri.parse(ShareUtils.getStoreUrl(getPackageName())));
                    startActivity(intent);
                } catch (Throwable ignored) {
                }
            }
        } else if (id == IdRes.tvFeedback) {
            fromInternalIntent = true;
            // The address is the target of all three feedback attempts below. appLink travels as
            // an extra in the first two and inside the URI in the third.
            String address = AdConfig.feedbackUrl;
            String appLink = ShareUtils.getStoreUrl(getPackageName());
            String[] values = IntentStrings.values;
            try {
                Intent intent = new Intent();
                // The first attempt names an explicit component from values[31] and values[2]; if
                // startActivity throws, the next block runs.
                intent.setClassName(values[31], values[2]);
                intent.setData(Uri.parse(address));
                intent.putExtra(values[10], appLink);
                startActivity(intent);
            } catch (Throwable e) {
                try {
                    // The second attempt is a new intent with action values[8], the address as a
                    // one-element array extra and an explicit data type.
                    Intent intent = new Intent(values[8]);
                    intent.putExtra(values[25], new String[]{address});
                    intent.setDataAndType(Uri.parse(address), values[6]);
                    intent.putExtra(values[16], appLink);
                    startActivity(intent);
                } catch (Throwable e1) {
                    Intent intent = new Intent(values[29]);
                    // The third attempt packs everything into one URI: values[5], address,
                    // values[17] and appLink, concatenated in that order.
                    intent.setData(Uri.parse(values[5] + address + values[17] + appLink));
                    try {
                        startActivity(intent);
                    } catch (Throwable e2) {
                        // Only this last failure is reported to the user.
                        Toast.makeText(this, values[14], Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (id == IdRes.tvPrivacy) {
            fromInternalIntent = true;
            // No local try here, so any error handling is up to ShareUtils.openUrl.
            ShareUtils.openUrl(SettingsActivity.this, AdConfig.privacyUrl);
        } else if (id == IdRes.tvShare) {
            fromInternalIntent = true;
            String[] values = IntentStrings.values;
            try {
                // The shared text is the store URL; a failure anywhere, including building the
                // chooser, is silent.
                String text = ShareUtils.getStoreUrl(getPackageName());
                String title = values[11];
                Intent intent = new Intent(values[13]);
                intent.setType(values[21]);
                intent.putExtra(values[33], text);
                startActivity(Intent.createChooser(intent, title));
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the activity stops referencing its views.
        binding = null;
    }

    @Override
    public final void onBackPressed() {
        showFanInterstitial();
    }
}
