/*
 * Margin layout params for a drawer child, plus a flag marking whether that child is currently
 * peeking.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Layout params of a drawer child.
 */
public class DrawerLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean isPeeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
