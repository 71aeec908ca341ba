/*
 * setClickViews wires each listed view to the callback with the ad's details, and setMediaView
 * either loads the ad's media into the media view or hides it.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.mad.model.NativeMAdDetails;

import java.util.List;

import unnamed.AdLoadListener;

/**
 * Root of the mad_* layouts: a house native ad whose bound views open the ad when tapped.
 */
public class NativeAdView extends BaseAdView {
    /**
     * Stored by setMediaView whether or not the media is shown.
     */
    public MediaView mediaView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setClickViews(List<View> clickViews, final NativeMAdDetails details, final AdLoadListener callback) {
        for (View view : clickViews) {
            // Null entries are skipped, and with a null callback no view gets a listener, so any
            // listener already set stays in place.
            if (view != null && callback != null) {
                // Each listener reports the view actually tapped together with the same shared
                // details object.
                view.setOnClickListener(v -> callback.onClicked(v, details));
            }
        }
    }

    /**
     * The media view shows the media image when it is available, else it is hidden.
     */
    public final void setMediaView(MediaView mediaView, boolean imageAvailable, NativeMAdDetails details) {
        this.mediaView = mediaView;
        if (imageAvailable) {
            mediaView.setMedia(details.mediaUrl);
        } else {
            // GONE, so the layout closes the space the media would have taken.
            mediaView.setVisibility(View.GONE);
        }
    }
}
