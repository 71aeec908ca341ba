/*
 * Handles the first exit ad request. When an ad shows, it asks callback to fit the sheet. On an
 * error, it falls back to a template ad in the same layout.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.app.ExitAdActivity;
import androidx.appcompat.mad.widget.FrameAdLayout;

/**
 * The exit sheet's first ad request: a shown ad fits the sheet; with none, the sheet falls back to
 * a house template ad.
 */
public final class ExitAdLoadListener extends AdErrorListener {
    public final ExitAdActivity activity;
    public final ExitAdCallback callback;
    public final NativeAdOptions options;

    public ExitAdLoadListener(ExitAdActivity activity, ExitAdCallback callback, NativeAdOptions options) {
        this.activity = activity;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public void show(AdFormat format, ViewGroup container, Object context) {
        callback.onAdShown();
    }

    @Override
    public void onError(AdFormat format, ViewGroup container, String error) {
        FrameAdLayout adLayout = callback.getAdLayout();
        // Skips the fallback when the layout is missing or the activity is finishing, so no ad is
        // attached to a dialog that is going away.
        if (adLayout != null && !activity.isFinishing()) {
            activity.showTemplateAd(adLayout, options);
        }
    }
}
