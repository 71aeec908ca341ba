/*
 * Builds its three child layers in code, so no layout file is needed. Content goes into the
 * template or monetize layer, and the shimmer on top stays until stopShimmer hides it, either from
 * a direct call or through setDefaultShimmerTimeout.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.TaskRunnable3;

/**
 * The app's ad slot: a shimmer placeholder laid over a template view (house natives) and a monetize
 * view (network ads). shimmerShowing tells whether the shimmer still shows; stopShimmer() hides it.
 */
public class FrameAdLayout extends FrameLayout {
    /**
     * Milliseconds, as postDelayed expects: 5000 is five seconds.
     */
    public static final long DEFAULT_SHIMMER_TIMEOUT = 5000L;
    public boolean shimmerShowing;
    public final FrameLayout templateView;
    public final FrameLayout monetizeView;
    public final View shimmerView;

    public FrameAdLayout(Context context) {
        this(context, null);
    }

    public FrameAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        templateView = new FrameLayout(context);
        monetizeView = new FrameLayout(context);
        shimmerView = new View(context);
        shimmerView.setBackgroundColor(Color.LTGRAY);
        // FrameLayout draws children in the order they are added, so the shimmer, added last,
        // covers both content layers until it is hidden.
        addView(templateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monetizeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(shimmerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts true because the shimmer view is visible from the moment it is built.
        shimmerShowing = true;
    }

    public final ViewGroup getTemplateView() {
        return templateView;
    }

    public final ViewGroup getMonetizeView() {
        return monetizeView;
    }

    public final void stopShimmer() {
        shimmerShowing = false;
        // GONE rather than INVISIBLE, so the shimmer also stops taking part in layout.
        shimmerView.setVisibility(View.GONE);
    }

    /**
     * The shimmer hides by itself once the default timeout has passed.
     */
    public final void setDefaultShimmerTimeout() {
        // Each call posts a new delayed task; nothing here cancels one posted earlier.
        postDelayed(new TaskRunnable3(this, 8), DEFAULT_SHIMMER_TIMEOUT);
    }
}
