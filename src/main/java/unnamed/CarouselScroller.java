/*
 * Base state for list auto-scrolling: flags, the scroll animator, target view and list; subclasses
 * decide through shouldAnimate.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

/**
 * Auto-scrolls a list while animating is set.
 */
public abstract class CarouselScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ScrollAnimator scroller;
    public View targetView;
    public ListView listView;

    public abstract boolean shouldAnimate();
}
