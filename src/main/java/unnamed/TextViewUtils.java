/*
 * Static helpers that adjust ad layout views from the request options; each one does nothing when
 * its view is null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.mad.widget.MediaView;

/**
 * Null-safe text setting for the ad layouts.
 */
public final class TextViewUtils {
    /**
     * Sets text; an empty text hides the view.
     */
    public static void setText(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        // The text is set even when it is empty, so a hidden view holds no stale text.
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Medium native options keep the media view out.
     */
    public static void styleMediaView(MediaView mediaView, AdRequestOptions options) {
        // Options of any type other than NativeAdOptions leave the view as it is; nothing here
        // makes a hidden view visible again.
        if (mediaView != null && options instanceof NativeAdOptions && ((NativeAdOptions) options).medium) {
            mediaView.setVisibility(View.GONE);
        }
    }

    /**
     * The views of a native ad that is not media-first are compacted: no advertiser line.
     */
    public static void styleViews(AdRequestOptions options, View root, View icon, TextView title, TextView advertiser, TextView body, TextView cta) {
        // This only ever sets GONE, so the advertiser view's visibility is never restored here.
        if (advertiser != null && options instanceof NativeAdOptions && !((NativeAdOptions) options).mediaFirst) {
            advertiser.setVisibility(View.GONE);
        }
    }
}
