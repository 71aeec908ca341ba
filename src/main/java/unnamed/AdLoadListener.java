/*
 * Callback object for one house native load, holding everything needed to finish the slot.
 * onLoaded builds a NativeAdView for nativeType through NativeAdUtils, passing itself so taps come
 * back to onClicked. It then hands the view to NativeAdPopulator and reports show. onError ends
 * the slot and keeps the container visible when showPlaceHolder is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.NativeAdView;

/**
 * Result of a house (MAD) native load for one container: the ad is bound into a mad_* layout and
 * shown, or the slot ends through AdErrorReporter.
 */
public final class AdLoadListener {
    public final Context context;
    public final ViewGroup container;
    public final AdRequestOptions options;
    public final AdErrorListener errorListener;
    public final int nativeType;
    public final boolean showPlaceHolder;

    public AdLoadListener(Context context, ViewGroup container, AdRequestOptions options, AdErrorListener errorListener, int nativeType, boolean showPlaceHolder) {
        this.context = context;
        this.container = container;
        this.options = options;
        this.errorListener = errorListener;
        this.nativeType = nativeType;
        this.showPlaceHolder = showPlaceHolder;
    }

    public void onLoaded(NativeMAdDetails details) {
        NativeAdView view = NativeAdUtils.createNativeAdView(context, details, nativeType, this);
        // show is reported only when a view was built and the populator accepted it.
        if (view != null && NativeAdPopulator.populate(context, container, options, view)) {
            if (errorListener != null) {
                errorListener.show(AdFormat.MAD, container, context);
            }
        }
    }

    public void onError(String error) {
        AdErrorReporter.reportError(AdFormat.MAD, showPlaceHolder, container, "MAD: " + error, errorListener);
    }

    /**
     * A bound view was tapped: the ad's link opens.
     */
    public void onClicked(View view, NativeMAdDetails details) {
        // Opening the link needs a non-null link and a PromoActivity context; with any other
        // context the tap is ignored.
        if (details.link != null && context instanceof androidx.appcompat.app.PromoActivity) {
            ((androidx.appcompat.app.PromoActivity) context).openUrl(details.link);
        }
    }
}
