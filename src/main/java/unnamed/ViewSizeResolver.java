/*
 * Computes the usable width or height of an image view for sizing an image load. It tries the
 * layout-param size minus padding, then the measured size minus padding, then a screen-size
 * fallback for WRAP_CONTENT, and otherwise returns 0. The screen size is cached in a static field
 * shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

public final class ViewSizeResolver {
    public final View view;
    public final ArrayList requests = new ArrayList();
    public SizeCallback callback;

    /**
     * Static and filled on the first WRAP_CONTENT fallback, then kept for the life of the process.
     */
    public static Integer screenSize;

    public ViewSizeResolver(ShapeableImageView shapeableImageView) {
        this.view = shapeableImageView;
    }

    /**
     * i is the measured size, i2 the layout-param size and i3 the total padding. Example: a
     * layout-param width of 300 with 20 padding returns 280. With MATCH_PARENT (-1), -1 minus 20
     * is not positive, so a measured 500 gives 480.
     */
    public final int getDimension(int i, int i2, int i3) {
        int i4 = i2 - i3;
        if (i4 > 0) {
            return i4;
        }
        int i5 = i - i3;
        if (i5 > 0) {
            return i5;
        }
        View view2 = this.view;
        // This branch applies only once no layout is pending.
        if (!view2.isLayoutRequested() && i2 == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (Log.isLoggable("ViewTarget", Log.INFO)) {
                Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
            }
            Context context = view2.getContext();
            // Uses the larger of the default display's two sides, so the cached value is the same
            // in either orientation.
            if (screenSize == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                NativeAdUtils.checkNotNull(windowManager);
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                screenSize = Math.max(point.x, point.y);
            }
            return screenSize.intValue();
        }
        // A result of 0 means no usable size is known yet, for example because a layout is still
        // pending.
        return 0;
    }

    public final int getHeight() {
        View view2 = this.view;
        int paddingBottom = view2.getPaddingBottom() + view2.getPaddingTop();
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        // Missing layout params count as 0, so the first check fails and the measured height
        // decides the result.
        return getDimension(view2.getHeight(), layoutParams != null ? layoutParams.height : 0, paddingBottom);
    }

    public final int getWidth() {
        View view2 = this.view;
        int paddingRight = view2.getPaddingRight() + view2.getPaddingLeft();
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        // Left and right padding are summed and subtracted the same way as the vertical padding in
        // getHeight.
        return getDimension(view2.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingRight);
    }
}
