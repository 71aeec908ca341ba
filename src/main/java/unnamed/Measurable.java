/*
 * Lets sizing code read a view's dimensions, horizontal padding and layout params through one
 * interface.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * A size that a view can take: width, height, layout params and horizontal padding.
 */
public interface Measurable {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
