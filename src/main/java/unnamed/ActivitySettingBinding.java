/*
 * Plain holder of the settings screen's root and nine child references, filled once through the
 * constructor and never changed.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of activity_setting.
 */
public final class ActivitySettingBinding {
    public final LinearLayout root;
    /**
     * Typed as Object, unlike the other views, so a reader must cast it before use.
     */
    public final Object includeAdView;
    public final View ivBack;
    public final View tvFeedback;
    public final View tvGuide;
    public final View tvPrivacy;
    public final View tvRate;
    public final View tvShare;
    public final View tvTitle;
    public final View tvVersion;

    public ActivitySettingBinding(LinearLayout root, Object includeAdView, View ivBack, View tvFeedback, View tvGuide,
                                  View tvPrivacy, View tvRate, View tvShare, View tvTitle, View tvVersion) {
        this.root = root;
        this.includeAdView = includeAdView;
        this.ivBack = ivBack;
        this.tvFeedback = tvFeedback;
        this.tvGuide = tvGuide;
        this.tvPrivacy = tvPrivacy;
        this.tvRate = tvRate;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }
}
