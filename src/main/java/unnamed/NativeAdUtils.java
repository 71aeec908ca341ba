/*
 * Holds the static helpers and abstract hooks behind an ad-display layer. loadNativeAd checks its
 * inputs and the placeholder policy, then starts a NativeAdLoadTask on the thread-pool executor
 * with an AdLoadListener. createNativeAdView inflates a layout chosen by native type and hands it
 * to one of the bind methods. Those methods fill the icon, title, body and CTA from
 * NativeMAdDetails and register the click views. The other helpers cover colour blending in linear
 * sRGB, RecyclerView scrollbar maths, nullable Parcelable I/O, drawable-to-bitmap conversion for
 * Glide pools, constraint-widget grouping, trace detection and parent-activity lookup. The only
 * mutable static state is the trace reflection cache.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.MediaView;
import androidx.appcompat.mad.widget.NativeAdView;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.google.android.gms.ads.AdError;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;

public abstract class NativeAdUtils {
    /**
     * None of the three constructors reads its argument or sets any state, so which super call a
     * subclass makes has no effect here.
     */
    public NativeAdUtils(int flag) {}

    public NativeAdUtils(Object source) {}

    public NativeAdUtils() {}

    /**
     * Empty hook with no base behaviour; the button is not used.
     */
    public void onFabAttached(FloatingActionButton fab) {
    }

    public void onReset() {}

    /**
     * These abstract members have no behaviour here; a concrete subclass must implement every one
     * of them before it can be instantiated.
     */
    public abstract void evictEntry(String key);

    public abstract void clearEntry(String key);

    public abstract File getFile(String key);

    public abstract File resolveCacheFile(String cacheKey);

    public abstract void onSessionRequest(SessionRequest sessionRequest, SessionCallback callback);

    public abstract void onSignalChange(WaiterNode errorDetail, WaiterNode receipt);

    public abstract void onUncaughtFailure(WaiterNode defaultLogEntry, java.lang.Thread thread);

    public abstract boolean updateIfChanged(ChannelKey queryKey, IntHolder queryValue,
                                               IntHolder buildValue);

    public abstract boolean updateValueIfChanged(ChannelKey queryKey, Object queryValue,
                                                   Object buildValue);

    public abstract boolean updatePairIfChanged(ChannelKey queryKey, WaiterNode queryValue,
                                                   WaiterNode buildValue);
    /**
     * Shared pool that drawableToBitmap wraps around bitmaps it did not draw into the caller's
     * pool, namely a bitmap drawable's own bitmap and the null result for animatable drawables.
     */
    public static final BitmapPool defaultPool = new BitmapPoolAdapter();

    /**
     * The CTA text changes only when the ad has a call to action. Otherwise the view keeps the text
     * it was inflated with.
     */
    public static void setCtaText(TextView ctaView, NativeMAdDetails details, AdRequestOptions localOptions) {
        String storeString;
        if (details.hasCallToAction()) {
            storeString = details.callToAction;
        } else {
            storeString = null;
        }
        // A null call to action and an empty one are handled alike: the view is left as it is
        // instead of being cleared, unlike title and body in the bind methods.
        if (storeString != null && storeString.length() > 0) {
            TextViewUtils.setText(ctaView, Html.fromHtml(storeString, Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * Binds the advertiser template: icon, advertiser, title, body and CTA, then applies the
     * request's styling and registers clicks.
     */
    public static void bindNativeAdWithAdvertiser(NativeAdView nativeView, NativeMAdDetails details, AdRequestOptions localOptions, AdLoadListener callback) {
        ImageView iconView = (ImageView) nativeView.findViewById(AdViewIds.mad_ad_icon);
        TextView titleView = (TextView) nativeView.findViewById(AdViewIds.mad_ad_title);
        TextView advertiserView = (TextView) nativeView.findViewById(AdViewIds.mad_ad_advertiser);
        TextView bodyView = (TextView) nativeView.findViewById(AdViewIds.mad_ad_body);
        TextView ctaView = (TextView) nativeView.findViewById(AdViewIds.mad_ad_cta);
        ImageLoader.load(details.iconUrl, iconView);
        TextViewUtils.setText(advertiserView, details.advertiser);
        // Title and body default to an empty string, so a missing field clears any text the
        // inflated layout carried instead of keeping it.
        CharSequence storeString = "";
        CharSequence charSequence = "";
        // Title, body and CTA are parsed as HTML in legacy mode, so markup in ad text is shown as
        // styled text rather than raw tags.
        if (details.hasTitle()) {
            charSequence = Html.fromHtml(details.title, Html.FROM_HTML_MODE_LEGACY);
        }
        TextViewUtils.setText(titleView, charSequence);
        if (details.hasBody()) {
            storeString = Html.fromHtml(details.body, Html.FROM_HTML_MODE_LEGACY);
        }
        TextViewUtils.setText(bodyView, storeString);
        setCtaText(ctaView, details, localOptions);
        // Styling runs after every text has been set, so it applies to the final content of each
        // view.
        TextViewUtils.styleViews(localOptions, nativeView, iconView, titleView, advertiserView, bodyView, ctaView);
        // Only the icon, title and CTA become click targets; advertiser and body text stay
        // passive.
        nativeView.setClickViews(Arrays.asList(new View[]{iconView, titleView, ctaView}), details, callback);
    }

    /**
     * Binds the media template; unlike the advertiser variant it writes text straight into the
     * views and applies no request styling.
     */
    public static void bindNativeAdWithMedia(NativeAdView nativeAdView, NativeMAdDetails details, AdLoadListener callback) {
        ImageView iconView = (ImageView) nativeAdView.findViewById(AdViewIds.mad_ad_icon);
        MediaView mediaView = (MediaView) nativeAdView.findViewById(AdViewIds.mad_media_view);
        TextView titleView = (TextView) nativeAdView.findViewById(AdViewIds.mad_ad_title);
        TextView bodyView = (TextView) nativeAdView.findViewById(AdViewIds.mad_ad_body);
        TextView ctaView = (TextView) nativeAdView.findViewById(AdViewIds.mad_ad_cta);
        ImageLoader.load(details.iconUrl, iconView);
        // The media view is set up only if the inflated layout has one;
        // ViewFinder.isImageAvailable, given the context and media URL, supplies the flag passed
        // to setMediaView.
        if (mediaView != null) {
            nativeAdView.setMediaView(mediaView, ViewFinder.isImageAvailable(nativeAdView.getContext(), details.mediaUrl), details);
        }
        CharSequence storeString = "";
        CharSequence charSequence = "";
        if (details.hasTitle()) {
            charSequence = Html.fromHtml(details.title, Html.FROM_HTML_MODE_LEGACY);
        }
        titleView.setText(charSequence);
        if (details.hasBody()) {
            storeString = Html.fromHtml(details.body, Html.FROM_HTML_MODE_LEGACY);
        }
        bodyView.setText(storeString);
        // The CTA keeps its inflated text when the ad has no call to action.
        if (details.hasCallToAction()) {
            ctaView.setText(Html.fromHtml(details.callToAction, Html.FROM_HTML_MODE_LEGACY));
        }
        nativeAdView.setClickViews(Arrays.asList(new View[]{iconView, mediaView, titleView, ctaView}), details, callback);
    }

    /**
     * Binds the full template, combining the advertiser and media variants and styling the media
     * view as well as the text views.
     */
    public static void bindFullNativeAd(NativeAdView nativeView, NativeMAdDetails details, AdRequestOptions localOptions, AdLoadListener callback) {
        ImageView iconView = (ImageView) nativeView.findViewById(AdViewIds.mad_ad_icon);
        TextView titleView = (TextView) nativeView.findViewById(AdViewIds.mad_ad_title);
        TextView advertiserView = (TextView) nativeView.findViewById(AdViewIds.mad_ad_advertiser);
        TextView bodyView = (TextView) nativeView.findViewById(AdViewIds.mad_ad_body);
        MediaView mediaView = (MediaView) nativeView.findViewById(AdViewIds.mad_media_view);
        TextView ctaView = (TextView) nativeView.findViewById(AdViewIds.mad_ad_cta);
        ImageLoader.load(details.iconUrl, iconView);
        if (mediaView != null) {
            // The recycler flag is set before setMediaView, so it is already in place when the
            // media is attached.
            mediaView.setAdRecycler(false);
            nativeView.setMediaView(mediaView, ViewFinder.isImageAvailable(nativeView.getContext(), details.mediaUrl), details);
        }
        TextViewUtils.setText(advertiserView, details.advertiser);
        CharSequence storeString = "";
        CharSequence charSequence = "";
        if (details.hasTitle()) {
            charSequence = Html.fromHtml(details.title, Html.FROM_HTML_MODE_LEGACY);
        }
        TextViewUtils.setText(titleView, charSequence);
        if (details.hasBody()) {
            storeString = Html.fromHtml(details.body, Html.FROM_HTML_MODE_LEGACY);
        }
        TextViewUtils.setText(bodyView, storeString);
        setCtaText(ctaView, details, localOptions);
        TextViewUtils.styleMediaView(mediaView, localOptions);
        TextViewUtils.styleViews(localOptions, nativeView, iconView, titleView, advertiserView, bodyView, ctaView);
        nativeView.setClickViews(Arrays.asList(new View[]{iconView, mediaView, titleView, ctaView}), details, callback);
    }

    /**
     * Turns on haptic feedback for the view and fires one event with a fixed constant and flag;
     * any Throwable is swallowed, so a view or device that rejects feedback never affects the
     * caller.
     */
    public static void performHaptic(View view) {
        try {
            view.setHapticFeedbackEnabled(true);
            view.performHapticFeedback(1, 2);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Binds the banner template, choosing between the large image and the icon for the visual.
     */
    public static void bindBannerAd(NativeAdView nativeAdView, NativeMAdDetails details, AdLoadListener callback) {
        TextView titleView;
        TextView bodyView;
        boolean istate;
        TextView ctaView;
        ImageView bannerView;
        ImageView iconView = (ImageView) nativeAdView.findViewById(AdViewIds.mad_ad_icon);
        bannerView = (ImageView) nativeAdView.findViewById(AdViewIds.mad_ad_image);
        titleView = (TextView) nativeAdView.findViewById(AdViewIds.mad_ad_title);
        bodyView = (TextView) nativeAdView.findViewById(AdViewIds.mad_ad_body);
        ctaView = (TextView) nativeAdView.findViewById(AdViewIds.mad_ad_cta);
        // The large image is used only when the layout has an image view, largeImageAllowed is set,
        // imageUrl is non-empty and the image is reported available. Otherwise the icon is loaded
        // instead.
        if (bannerView != null && details.largeImageAllowed && details.imageUrl != null && details.imageUrl.length() > 0) {
            istate = ViewFinder.isImageAvailable(nativeAdView.getContext(), details.imageUrl);
        } else {
            istate = false;
        }
        CharSequence storeString = "";
        CharSequence charSequence = "";
        if (istate) {
            // With the large image shown, the title may wrap to two lines and the icon is set GONE
            // rather than INVISIBLE, so it no longer takes up layout space.
            titleView.setSingleLine(false);
            titleView.setMaxLines(2);
            iconView.setVisibility(View.GONE);
            ImageLoader.load(details.imageUrl, bannerView);
            // Swap a solid button background for a coloured label over the image.
            Drawable background = ctaView.getBackground();
            if (background instanceof ColorDrawable) {
                int color = ((ColorDrawable) background).getColor();
                // A transparent background (colour 0) is left alone; any other solid colour is
                // cleared to transparent and moved to the text, so an opaque blue button becomes
                // blue text on no background.
                if (color != 0) {
                    ctaView.setBackgroundColor(0);
                    ctaView.setTextColor(color);
                }
            }
        } else {
            // Icon fallback; the banner image view, if present, keeps whatever the layout
            // inflated.
            ImageLoader.load(details.iconUrl, iconView);
        }

        if (details.hasTitle()) {
            charSequence = Html.fromHtml(details.title, Html.FROM_HTML_MODE_LEGACY);
        }
        titleView.setText(charSequence);

        if (details.hasBody()) {
            storeString = Html.fromHtml(details.body, Html.FROM_HTML_MODE_LEGACY);
        }
        bodyView.setText(storeString);

        if (details.hasCallToAction()) {
            ctaView.setText(Html.fromHtml(details.callToAction, Html.FROM_HTML_MODE_LEGACY));
        }
        // The banner image is not registered as a click target even when it is shown.
        nativeAdView.setClickViews(Arrays.asList(new View[]{iconView, titleView, ctaView}), details, callback);
    }

    /**
     * Binds the compact native banner: icon, title, body and CTA only, with no media or advertiser
     * view.
     */
    public static void bindNativeBannerAd(NativeAdView nativeAdView,
                                           NativeMAdDetails details, AdLoadListener callback) {
        ImageView iconView = (ImageView) nativeAdView.findViewById(AdViewIds.mad_ad_icon);
        TextView titleView = (TextView) nativeAdView.findViewById(AdViewIds.mad_ad_title);
        TextView bodyView = (TextView) nativeAdView.findViewById(AdViewIds.mad_ad_body);
        TextView ctaView = (TextView) nativeAdView.findViewById(AdViewIds.mad_ad_cta);
        ImageLoader.load(details.iconUrl, iconView);
        CharSequence storeString = "";
        CharSequence charSequence = "";
        if (details.hasTitle()) {
            charSequence = Html.fromHtml(details.title, Html.FROM_HTML_MODE_LEGACY);
        }
        titleView.setText(charSequence);
        if (details.hasBody()) {
            storeString = Html.fromHtml(details.body, Html.FROM_HTML_MODE_LEGACY);
        }
        bodyView.setText(storeString);
        if (details.hasCallToAction()) {
            ctaView.setText(Html.fromHtml(details.callToAction, Html.FROM_HTML_MODE_LEGACY));
        }
        nativeAdView.setClickViews(Arrays.asList(new View[]{iconView, titleView, ctaView}), details, callback);
    }

    /**
     * Inflates a layout chosen by nativeType and binds details into it: 2 selects the native
     * banner, 3 the media template, and any other non-zero value, 1 included, the banner template.
     */
    public static NativeAdView createNativeAdView(final Context context, final NativeMAdDetails details, final int nativeType, final AdLoadListener callback) {
        NativeAdView nativeAdView = null;

        // Type 0 is rejected before any inflation; the callback, if given, receives the error and
        // null is returned.
        if (nativeType == 0)
        {
            if (callback != null) {
                callback.onError("NativeType is null.");
            }
            return nativeAdView;
        }

        // Any failure in inflating or binding goes to callback.onError with the exception's
        // message. The view is assigned before binding, so a bind failure can still return a
        // non-null view that is only partly bound.
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            if (inflater != null) {
                int layoutId;
                switch (nativeType) {
                    case 2:
                        layoutId = AdLayouts.mad_layout_native_banner;
                        // Inflated with a null parent, so the view is not attached and the caller
                        // must add it to a container.
                        nativeAdView = (NativeAdView) inflater.inflate(layoutId, null);
                        bindNativeBannerAd(nativeAdView, details, callback);
                        break;
                    case 3:
                        layoutId = AdLayouts.mad_layout_native;
                        nativeAdView = (NativeAdView) inflater.inflate(layoutId, null);
                        bindNativeAdWithMedia(nativeAdView, details, callback);
                        break;
                    default:
                        layoutId = AdLayouts.mad_layout_banner;
                        nativeAdView = (NativeAdView) inflater.inflate(layoutId, null);
                        bindBannerAd(nativeAdView, details, callback);
                        break;
                }

            } else if (callback != null) {
                callback.onError("LayoutInflater is null.");
            }
        } catch (Throwable e) {
            if (callback != null) {
                callback.onError(e.getMessage());
            }
        }

        return nativeAdView;
    }

    public static final void setViewTreeLifecycleOwner(View view, TreeLifecycleOwner owner) {
        // Stored as a tag under the view-tree id, so it can be read back from the view with the
        // same id; a second call replaces the earlier owner.
        view.setTag(ViewTreeIds.view_tree_lifecycle_owner, owner);
    }

    /**
     * Starts an asynchronous native ad load into container after checking inputs and placeholder
     * policy; failures before the task starts go through AdErrorReporter, and later ones through
     * the AdLoadListener.
     */
    public static void loadNativeAd(final Context context, final ViewGroup container, AdRequestOptions localOptions, final AdErrorListener errorListener, final int nativeType, final boolean showPlaceHolder) {
        AdFormat network = AdFormat.MAD;
        try
        {
            // A null context or container is reported and nothing is loaded.
            if (context == null || container == null) {
                AdErrorReporter.reportError(network, showPlaceHolder, container, "MAD: Context or AdContainer is null", errorListener);
                return;
            }
            // Type 0 is reported with the same message as a null context.
            if (nativeType == 0)
            {
                AdErrorReporter.reportError(network, showPlaceHolder, container, "MAD: Context or AdContainer is null", errorListener);
                return;
            }


            // With a placeholder requested, loading goes on only if AdConfig.firstAdCache is true
            // and the user is not premium; in either other case an error is reported with the
            // placeholder flag true and the method returns.
            if (showPlaceHolder) {
                if (AdConfig.firstAdCache) {
                    if (AdPolicy.isPremium(context)) {
                        AdErrorReporter.reportError(network, true, container,"MAD: Upgraded to premium or FIRST_AD_CACHE=false", errorListener);
                        return;
                    }
                } else {
                    AdErrorReporter.reportError(network, true, container,"MAD: Upgraded to premium or FIRST_AD_CACHE=false", errorListener);
                    return;
                }
            }

            boolean isNativeBanner = false;

            // Only type 1 counts as a native banner for the load task.
            isNativeBanner = (nativeType == 1);
            // The listener receives the same container, options, error listener, type and
            // placeholder flag, and it is the one callback handed to the task.
            AdLoadListener adLoadListener = new AdLoadListener(context, container,
                    localOptions, errorListener,
                    nativeType, showPlaceHolder);
            if (nativeType == 0) {
                throw new NullPointerException("NativeType must not be null");
            } else {
                try {
                    NativeAdLoadTask nativeAdLoadTask =
                            new NativeAdLoadTask(context, adLoadListener, nativeType, isNativeBanner,
                                    showPlaceHolder, true);
                    // The task runs on the shared AsyncTask thread pool, so this method returns
                    // before any ad arrives; a failure to build or submit the task goes to the
                    // listener's onError.
                    nativeAdLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } catch (Throwable e) {
                    adLoadListener.onError(e.getMessage());
                }
            }
        } catch (Throwable e) {
            // Anything thrown elsewhere in the method is reported with its message prefixed by
            // MAD:.
            AdErrorReporter.reportError(network, showPlaceHolder, container, "MAD:" + e.getMessage(), errorListener);
        }
    }

    /**
     * Throws IllegalArgumentException with the given message when expression is false; the message
     * parameter comes before the condition.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Throws NullPointerException with a fixed message on null; the argument is not returned.
     */
    public static void checkNotNull(Object argument) {
        if (argument == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Only containsKey is checked, so a key mapped to null passes; an absent key throws with the
     * key name appended to the message.
     */
    public static void requireBundleKey(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Bundle must contain ".concat(key));
        }
    }

    /**
     * Blends two ARGB colours by ratio: alpha is interpolated directly, while the RGB channels are
     * decoded to linear light, interpolated, and encoded back to sRGB.
     */
    public static int blendColors(float ratio, int color1, int color2) {
        // Equal colours are returned at once, which skips the conversions and any rounding drift.
        if (color1 == color2) {
            return color1;
        }

        // Alpha is blended as is; the colour channels are blended in linear space.
        float a = (color1 >> 24 & 0xff) / 255f;
        // Each channel is masked with 0xff after the shift, so the sign bit of an opaque colour
        // does not leak: 0xFF000000 >> 24 is -1, and -1 & 0xff is 255.
        float r = srgbToLinear((color1 >> 16 & 0xff) / 255f);
        float g = srgbToLinear((color1 >> 8 & 0xff) / 255f);
        float b = srgbToLinear((color1 & 0xff) / 255f);
        float r2 = srgbToLinear((color2 >> 16 & 0xff) / 255f);
        float g2 = srgbToLinear((color2 >> 8 & 0xff) / 255f);
        float b2 = srgbToLinear((color2 & 0xff) / 255f);

        // Each call to InterpolationMath.lerp gets the color2 channel, the color1 channel, the
        // ratio and the color1 channel again, and its result replaces the color1-side value.
        a = InterpolationMath.lerp((color2 >> 24 & 0xff) / 255f, a, ratio, a);
        r = InterpolationMath.lerp(r2, r, ratio, r);
        g = InterpolationMath.lerp(g2, g, ratio, g);
        b = InterpolationMath.lerp(b2, b, ratio, b);

        // Each channel is scaled back to 0–255 and rounded before packing, with alpha in the top
        // byte and blue in the lowest.
        return Math.round(a * 255f) << 24 |
                Math.round(linearToSrgb(r) * 255f) << 16 |
                Math.round(linearToSrgb(g) * 255f) << 8 |
                Math.round(linearToSrgb(b) * 255f);
    }

    /**
     * Inverse of srgbToLinear: a linear segment up to 0.0031308 and a 1/2.4 power curve above it;
     * 0.214 maps back to about 0.5.
     */
    public static float linearToSrgb(float value) {
        if (value <= 0.0031308f) {
            return value * 12.92f;
        } else {
            return (float) (Math.pow(value, 1.f / 2.4f) * 1.055f - 0.055f);
        }
    }

    /**
     * Standard sRGB decoding: values up to 0.04045 are divided by 12.92, and larger ones use the
     * 2.4 power curve. For example, 0.5 gives ((0.5 + 0.055) / 1.055)^2.4, about 0.214, while 0.02
     * gives about 0.00155.
     */
    public static float srgbToLinear(float value) {
        if (value <= 0.04045f) {
            return value / 12.92f;
        } else {
            return (float) Math.pow((value + 0.055f) / 1.055f, 2.4f);
        }
    }

    /**
     * Returns a size measure for the scrollbar: the count of visible items or, with smooth
     * scrolling, their laid-out pixel span capped at the available space.
     */
    public static int computeScrollOffset(
            RecyclerView.State state,
            OrientationHelper orientation,
            View startChild,
            View endChild,
            RecyclerView.LayoutManager layoutManager,
            boolean smoothScrollbarEnabled) {
        // No children, no items or a missing edge child yields 0.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null
                || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            // Inclusive count of positions between the two edge children, in either order:
            // positions 3 and 7 give 5.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(
                    endChild)) + 1;
        } else {
            // Pixel span from the start child's decorated start to the end child's decorated end;
            // a span of 1200 with a total space of 1000 returns 1000.
            int orientationDiff = orientation.getDecoratedEnd(endChild)
                    - orientation.getDecoratedStart(startChild);
            final int verticalDiff = orientationDiff;
            final int scrolledDiff = verticalDiff;
            final int totalSpace = orientation.getTotalSpace();
            return Math.min(totalSpace, scrolledDiff);
        }
    }

    /**
     * <p>Estimates how far the viewport is scrolled, from the items before the visible ones.</p>
     *
     * @param state                 The {@link RecyclerView.State} instance attached to the
     *                              RecyclerView.
     * @param orientation           The {@link OrientationHelper} with which the LayoutManager is
     *                              working.
     * @param startChild            The child at the leading edge of the viewport.
     * @param endChild              The child at the ending edge of the viewport.
     * @param layoutManager         The LayoutManager to which the OrientationHelper is attached.
     * @param smoothScrollbarEnabled True if smooth scrollbar is enabled.
     * @param reverseLayout         True if the other Views from adapter position 0 are at the end
     *                              of the viewport.
     * @return The number of items before the viewport, or its estimated size in pixels when
     *         the smooth scrollbar is enabled.
     */
    public static int computeScrollExtent(RecyclerView.State state,
                                          OrientationHelper orientation,
                                          View startChild,
                                          View endChild,
                                          RecyclerView.LayoutManager layoutManager,
                                          boolean smoothScrollbarEnabled,
                                          boolean reverseLayout) {
        // The same empty cases as in the other two scroll helpers return 0.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null
                || endChild == null) {
            return 0;
        }

        // The two edge children may come in either order, so min and max give the visible position
        // range.
        final int firstPosition = Math.min(layoutManager.getPosition(startChild),
                layoutManager.getPosition(endChild));
        final int lastPosition = Math.max(layoutManager.getPosition(startChild),
                layoutManager.getPosition(endChild));
        final int itemsBefore;
        if (reverseLayout) {
            // In reverse layout, the items before the viewport are those after the last visible
            // position: 20 items with a last position of 12 give 7.
            itemsBefore = Math.max(0, state.getItemCount() - lastPosition - 1);
        } else {
            itemsBefore = Math.max(0, firstPosition);
        }
        if (!smoothScrollbarEnabled) {
            return itemsBefore;
        }
        // smooth scrollbar enabled. try to estimate virtual position
        final int laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild)
                - orientation.getDecoratedStart(startChild));
        final int itemRange =
                Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(
                        endChild)) + 1;
        // Average pixel size per visible item; 500 pixels over 5 items gives 100.
        final float avgSizePerRow = (float) laidOutArea / itemRange;
        // Pixels for the items before, plus how far the first child is already scrolled past the
        // padded start: 3 items before, a start padding of 0 and a decorated start of -40 give 300
        // + 40 = 340.
        return Math.round(itemsBefore * avgSizePerRow
                + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
    }

    /**
     * <p>Calculates the scroll range for the given View.</p>
     *
     * @param state                 The {@link RecyclerView.State} instance attached to the
     *                              RecyclerView.
     * @param orientation           The {@link OrientationHelper} with which the LayoutManager is
     *                              working.
     * @param startChild            The child at the leading edge of the viewport.
     * @param endChild              The child at the ending edge of the viewport.
     * @param layoutManager         The LayoutManager to which the OrientationHelper is attached.
     * @param smoothScrollbarEnabled True if smooth scrollbar is enabled.
     * @return The scroll range.
     */
    public static int computeScrollRange(RecyclerView.State state,
                                         OrientationHelper orientation,
                                         View startChild,
                                         View endChild,
                                         RecyclerView.LayoutManager layoutManager,
                                         boolean smoothScrollbarEnabled) {
        // Returns the total scroll length: the item count or, with smooth scrolling, an estimate
        // built from the visible items' average size.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null
                || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        } else {
            // smooth scrollbar enabled. try to estimate virtual position
            final int laidOutArea = orientation.getDecoratedEnd(endChild)
                    - orientation.getDecoratedStart(startChild);
            final int laidOutRange =
                    Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(
                            endChild)) + 1;
            // The visible span divided by the visible item count, times the total count: 500
            // pixels over 5 items with 20 items gives 2000. Unlike the extent helper, the span is
            // not passed through Math.abs, so the start child must lie before the end child for a
            // positive result.
            return (int) ((float) laidOutArea / laidOutRange * state.getItemCount());
        }
    }

    /**
     * Writes a presence marker, 1 or 0, before the value, so readNullableParcelable can tell null
     * from a value; both must be called at the same position in the parcel.
     */
    public static void writeNullableParcelable(
            Parcel parcel, Parcelable value, int flags) {
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Any non-zero marker counts as present, and the creator then reads the value that follows, so
     * reads must mirror the order of writes.
     */
    public static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        final boolean isPresent = parcel.readInt() != 0;
        return isPresent ? creator.createFromParcel(parcel) : null;
    }

    /**
     * Attribute keys built once in the static block from fixed name strings and shared by every
     * caller.
     */
    public static final AttributeKey remoteAddrAttr;
    public static final AttributeKey localAddrAttr;
    public static final AttributeKey sslSessionAttr;

    static {
        remoteAddrAttr =
                new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_REMOTE_ADDR");
        localAddrAttr =
                new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_LOCAL_ADDR");
        sslSessionAttr =
                new AttributeKey("io.grpc.Grpc.TRANSPORT_ATTR_SSL_SESSION");
    }

    public static final IndexedCallback indexedCallback = new IndexedCallback(2);
    public static final IndexedProvider indexedProvider = new IndexedProvider(5);

    /**
     * Turns a drawable into a Glide BitmapResource, either reusing a bitmap drawable's bitmap or
     * drawing another non-animated drawable into a bitmap taken from pool.
     */
    public static BitmapResource drawableToBitmap(BitmapPool pool, Drawable drawable, int requestedWidth,
                                           int requestedHeight) {
        Drawable clearDrawable = drawable;

        // getCurrent unwraps container drawables such as state lists to the one currently shown,
        // so the type checks below apply to that drawable.
        final Drawable drawableToDraw = clearDrawable.getCurrent();
        boolean isStateful = false;
        Bitmap result = null;
        // A bitmap drawable's own bitmap is reused without drawing and ends up wrapped with
        // defaultPool, not pool.
        if (drawableToDraw instanceof BitmapDrawable) {
            result = ((BitmapDrawable) drawableToDraw).getBitmap();
        } else if (!(drawableToDraw instanceof Animatable)) {
            // Integer.MIN_VALUE as a requested size asks for the intrinsic size, so the conversion
            // fails when the drawable reports none on that axis.
            if (requestedWidth == Integer.MIN_VALUE
                    && drawableToDraw.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w(
                            "DrawableToBitmap",
                            "Unable to draw "
                                    + drawableToDraw
                                    + " to Bitmap with Target.SIZE_ORIGINAL because the"
                                    + " Drawable has no intrinsic width");
                }

                result = null;
            } else if (requestedHeight == Integer.MIN_VALUE
                    && drawableToDraw.getIntrinsicHeight() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w(
                            "DrawableToBitmap",
                            "Unable to draw "
                                    + drawableToDraw
                                    + " to Bitmap with Target.SIZE_ORIGINAL because the"
                                    + " Drawable has no intrinsic height");
                }

                result = null;
            } else {

                final int width;
                final int height;

                // For each axis the intrinsic size wins over the requested one: intrinsic 48 by -1
                // with a request of 100 by 200 draws a 48 by 200 bitmap.
                if (drawableToDraw.getIntrinsicWidth() > 0) {
                    width = drawableToDraw.getIntrinsicWidth();
                } else {
                    width = requestedWidth;
                }

                if (drawableToDraw.getIntrinsicHeight() > 0) {
                    height = drawableToDraw.getIntrinsicHeight();
                } else {
                    height = requestedHeight;
                }
                // The shared drawable lock makes concurrent calls of this method draw one at a
                // time.
                Lock lock = BitmapLock.drawableLock;

                lock.lock();
                result = pool.get(width, height, Bitmap.Config.ARGB_8888);
                try {
                    final Canvas canvas = new Canvas(result);
                    drawableToDraw.setBounds(0, 0, width, height);
                    drawableToDraw.draw(canvas);
                    // Detaching the bitmap before unlocking leaves the canvas holding no reference
                    // to it.
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
                // A freshly drawn bitmap came from pool, so it is wrapped with pool.
                return BitmapResource.obtain(result, pool);
            }
            // Reached only after a failed size check, so result is null here.
            isStateful = true;
        }
        // BitmapResource.obtain returns null for a null bitmap, so animatable drawables and failed
        // size checks yield null; isStateful only decides which pool the wrapper would use.
        return BitmapResource.obtain(result, isStateful ? pool : defaultPool);
    }

    /**
     * Both error factories build an AdError from the caller's code and message under a fixed
     * domain string, and they differ only in that domain.
     */
    public static AdError createSdkError(int code, String msg) {
        return new AdError(code, msg, "com.pangle.ads");
    }

    public static AdError createMediationError(int code, String msg) {
        return new AdError(code, msg, "com.google.ads.mediation.pangle");
    }

    /**
     * A null string is skipped silently; an IOException from the writer is declared and not
     * caught.
     */
    public static void writeIfNotNull(StringWriter writer, String toWrite)
            throws IOException {
        if (toWrite == null) {
            return;
        }
        writer.write(toWrite);
    }

    /**
     * On API 30 and later the flag is passed straight to WindowCompat.setDecorFitsSystemWindows.
     * Earlier versions edit the decor view's system UI flags instead: true clears the stable,
     * hide-navigation and fullscreen layout flags and false sets them, leaving every other flag as
     * it was.
     */
    public static void setLightSystemBars(Window window, boolean darkText) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, darkText);
        } else {
            View decorView = window.getDecorView();
            int sysUiFlags = decorView.getSystemUiVisibility();
            int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (darkText) {
                sysUiFlags &= ~layoutFlags;
            } else {
                sysUiFlags |= layoutFlags;
            }
            decorView.setSystemUiVisibility(sysUiFlags);
        }
    }

    /**
     * True when either of the last two behaviours is FIXED or WRAP_CONTENT, or is MATCH_PARENT
     * while its paired width or height behaviour is not WRAP_CONTENT. Both MATCH_PARENT with both
     * paired behaviours WRAP_CONTENT gives false, and any value outside these three counts as
     * false.
     */
    public static boolean needsDimensionResolve(DimensionBehaviour widthBehavior, DimensionBehaviour heightBehavior, DimensionBehaviour dimensionBehaviour, DimensionBehaviour dimensionBehaviour2) {
        DimensionBehaviour fixed = DimensionBehaviour.FIXED;
        DimensionBehaviour matchParent = DimensionBehaviour.MATCH_PARENT;
        DimensionBehaviour wrapContent = DimensionBehaviour.WRAP_CONTENT;
        boolean useHorizontal = (dimensionBehaviour == fixed || dimensionBehaviour == wrapContent || (dimensionBehaviour == matchParent && widthBehavior != wrapContent));
        boolean useVertical = (dimensionBehaviour2 == fixed || dimensionBehaviour2 == wrapContent || (dimensionBehaviour2 == matchParent && heightBehavior != wrapContent));

        return useHorizontal || useVertical;
    }

    /**
     * Puts widget in a group for one orientation, where 0 uses the horizontal group field and
     * anything else the vertical one. It merges or creates groups in widgetGroups, passes the
     * group to findDependents on the relevant anchors, and returns the group the widget ends up
     * in.
     */
    public static WidgetGroup assignWidgetGroup(ConstraintWidget widget, int orientation, ArrayList<WidgetGroup> widgetGroups, WidgetGroup currentGroup) {
        int groupId;

        if (orientation == 0) {
            groupId = widget.horizontalGroup;
        } else {
            groupId = widget.verticalGroup;
        }

        // A group id of -1 means no group yet. A recorded group that differs from currentGroup
        // takes priority; if no group with that id is in the list, currentGroup stays as it was
        // passed in.
        if(groupId != -1 && (currentGroup == null || groupId != currentGroup.id)) {
            // Join the existing group with this id, merging the current one into it.
            for (int i = 0; i < widgetGroups.size(); i++) {
                WidgetGroup group = widgetGroups.get(i);
                if(group.id == groupId) {
                    if(currentGroup != null) {
                        // The current group's members move into the found group and the emptied
                        // current group leaves the list, so the two groups merge into one.
                        currentGroup.moveTo(orientation, group);
                        widgetGroups.remove(currentGroup);
                    }
                    currentGroup = group;
                    break;
                }
            }
        } else if(groupId != -1) {
            // The widget already belongs to currentGroup, so nothing is added or walked.
            return currentGroup;
        }

        // Without a group, a container adopts the group of its first child that has one for this
        // orientation; otherwise a new group is made. The group chosen in this branch is then
        // appended to widgetGroups.
        if(currentGroup == null) {

            if(widget instanceof WidgetContainer) {
                WidgetContainer container = (WidgetContainer) widget;
                groupId = -1;
                // Reuse the group of the first contained widget that already has one.
                for (int i = 0; i < container.widgetsCount; i++) {
                    ConstraintWidget target = container.widgets[i];
                    if(orientation == 0 && target.horizontalGroup != -1) {
                        groupId = target.horizontalGroup;
                        break;
                    }
                    if(orientation == 1 && target.verticalGroup != -1) {
                        groupId = target.verticalGroup;
                        break;
                    }
                }
                if (groupId != -1) {
                    for (int i = 0; i < widgetGroups.size(); i++) {
                        WidgetGroup grp = widgetGroups.get(i);
                        if (grp.id == groupId) {
                            currentGroup = grp;
                            break;
                        }
                    }
                }
            }

            if(currentGroup == null) {
                currentGroup = new WidgetGroup(orientation);
            }

            widgetGroups.add(currentGroup);
        }

        boolean added = true;

        // The contains check keeps a widget from being listed twice and stops its anchors from
        // being walked again on a repeat visit.
        if (currentGroup.widgets.contains(widget)) {
            added = false;
        } else {
            currentGroup.widgets.add(widget);
        }

        if (added) {
            if (widget instanceof AnchoredWidget) {
                AnchoredWidget anchored = (AnchoredWidget) widget;
                // An anchored widget first walks its own anchor in the orientation opposite to its
                // own: orientation 0 walks 1, and anything else walks 0.
                anchored.anchor.findDependents((anchored.orientation == 0) ? 1 : 0, currentGroup, widgetGroups);
            }

            // Horizontal walks the left and right anchors, vertical walks top, baseline and
            // bottom, and both then walk the center anchor; the group id is stored on the widget
            // before any of these walks.
            if (orientation == 0) {
                groupId = currentGroup.id;
                widget.horizontalGroup = groupId;
                widget.leftAnchor.findDependents(orientation, currentGroup, widgetGroups);
                widget.rightAnchor.findDependents(orientation, currentGroup, widgetGroups);
            } else {
                groupId = currentGroup.id;
                widget.verticalGroup = groupId;
                widget.topAnchor.findDependents(orientation, currentGroup, widgetGroups);
                widget.baselineAnchor.findDependents(orientation, currentGroup, widgetGroups);
                widget.bottomAnchor.findDependents(orientation, currentGroup, widgetGroups);
            }
            widget.centerAnchor.findDependents(orientation, currentGroup, widgetGroups);

        }
        return currentGroup;
    }


    /**
     * Cache for the reflective path in isTraceEnabled, filled by the first reflective call and
     * reused afterwards.
     */
    public static long traceTagApp;
    public static Method isTagEnabledMethod;

    /**
     * Reports whether tracing is on. While no method is cached it tries Trace.isEnabled, and if
     * that method is missing it calls Trace's isTagEnabled with the app tag through reflection.
     */
    public static boolean isTraceEnabled() {
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
            // Trace.isEnabled is not available; fall back to reflection below.
        }
        boolean enabled = false;
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);

                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled",
                        Long.TYPE);
            }
            // Once the method is cached, later calls skip the direct Trace.isEnabled path and
            // invoke it directly, so the field and method lookups happen once.
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is unwrapped and rethrown, as is when it is
            // a RuntimeException; lookup failures are only logged, and the method returns false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = ((InvocationTargetException) e).getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }

            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
        }

        return enabled;
    }
    /**
     * Returns the templateId of NativeAdOptions when it is non-zero, and defaultTemplate in every
     * other case, including null options or another options type.
     */
    public static int resolveStyleOrDefault(AdRequestOptions localOptions, int defaultTemplate) {
        int styleId = defaultTemplate;
        if (localOptions instanceof NativeAdOptions) {
            int templateId = ((NativeAdOptions) localOptions).templateId;
            if (templateId != 0) {
                styleId = templateId;
            }
        } else {
            styleId = 0;
        }
        return styleId != 0 ? styleId : defaultTemplate;
    }

    /**
     * Builds the Intent for navigating up from activity: first the platform's parent intent, then
     * a parent name resolved through getParentActivityName.
     */
    public static Intent getNavigationParentIntent(Activity activity) {
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentName;
        try {
            parentName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup for the activity itself is rethrown as an unchecked exception.
            throw new IllegalArgumentException(e);
        }
        if (parentName == null) {
            return null;
        }
        ComponentName target = new ComponentName(activity, parentName);
        try {
            // A parent with no parent of its own is treated as a root and gets a main launcher
            // intent; otherwise it gets a plain explicit intent.
            if (getParentActivityName(activity, target) == null) {
                return Intent.makeMainActivity(target);
            }
            return new Intent().setComponent(target);
        } catch (PackageManager.NameNotFoundException e) {
            // An unresolvable parent name is logged and null is returned instead of throwing.
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName
                    + "' in manifest");
            return null;
        }
    }

    /**
     * Variant that takes a Context: the parent is resolved in the component's own package, and
     * lookup failures propagate as NameNotFoundException.
     */
    public static Intent getParentActivityIntent(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        final String parentActivity = getParentActivityName(context, componentName);
        if (parentActivity == null) {
            return null;
        }
        ComponentName target =
                new ComponentName(componentName.getPackageName(), parentActivity);
        if (getParentActivityName(context, target) == null) {
            return Intent.makeMainActivity(target);
        }
        return new Intent().setComponent(target);
    }

    /**
     * Reads an activity's parent name from the manifest attribute first, then from the support
     * meta-data key, and returns null when neither is set.
     */
    public static String getParentActivityName(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        // The metadata flag set depends on the API level, with 29 and later using a different set.
        int flags = Build.VERSION.SDK_INT >= 29
                ? 269222528
                : 787072;
        ActivityInfo info =
                pm.getActivityInfo(componentName, flags);
        String parentActivity = info.parentActivityName;
        if (parentActivity != null) {
            return parentActivity;
        }
        if (info.metaData == null) {
            return null;
        }
        parentActivity = info.metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentActivity == null) {
            return null;
        }
        // A leading dot is relative to the app's package: ".MainActivity" in package
        // com.example.app becomes com.example.app.MainActivity. The prefix is the context's
        // package, not the component's.
        if (parentActivity.charAt(0) == '.') {
            parentActivity = context.getPackageName() + parentActivity;
        }
        return parentActivity;
    }

}
