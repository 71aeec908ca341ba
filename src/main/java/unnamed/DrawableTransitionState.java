/*
 * Holds the mutable state of one bitmap drawable's animated transition (timing, listener, alpha,
 * scale, bounds); the constructor pushes the starting alpha and bounds onto the drawable.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.Interpolator;

public final class DrawableTransitionState {
    public int durationMs;
    public AnimationListener listener;
    public boolean managed;
    public boolean ended;
    public long startTime;
    public long lastUpdateTime;
    public final BitmapDrawable drawable;
    public final Rect originalBounds;
    public final Rect currentBounds;
    public float alpha = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public Interpolator interpolator;

    public DrawableTransitionState(BitmapDrawable bitmapDrawable, Rect rect) {
        this.drawable = bitmapDrawable;
        this.originalBounds = rect;
        // A copy, so currentBounds can change during the animation while originalBounds keeps the
        // start rectangle.
        this.currentBounds = new Rect(rect);
        // A null drawable is allowed; then nothing is applied.
        if (bitmapDrawable != null) {
            // Alpha 1.0 maps to 255, full opacity.
            bitmapDrawable.setAlpha((int) (this.alpha * 255.0f));
            bitmapDrawable.setBounds(this.currentBounds);
        }
    }
}
