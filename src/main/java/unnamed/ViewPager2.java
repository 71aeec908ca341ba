/*
 * A FrameLayout subclass whose two flags are plain public fields that start false. The class
 * itself never sets them, so their values come only from callers.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A pager that marks its current item dirty when its data set changes.
 */
public class ViewPager2 extends FrameLayout {
    public boolean mCurrentItemDirty;
    /**
     * One adapter per pager, created with it and never replaced, since the field is final.
     */
    public final ScrollEventAdapter mScrollEventAdapter = new ScrollEventAdapter();

    public ViewPager2(Context context) {
        super(context);
    }

    /**
     * Tracks the pager's scroll state.
     */
    public static final class ScrollEventAdapter {
        public boolean mDataSetChangeHappened;
    }
}
