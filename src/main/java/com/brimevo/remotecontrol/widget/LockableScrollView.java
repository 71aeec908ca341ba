/*
 * Applies the same lock as the pager: scrollingEnabled gates both touch hooks and is set from
 * outside with setScrollingEnabled.
 */
package com.brimevo.remotecontrol.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView whose scrolling can be switched off, so that a drag on a child such as the LG
 * trackpad moves the pointer instead of the page.
 */
public class LockableScrollView extends ScrollView {
    public boolean scrollingEnabled = true;

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, the scroll view never takes the gesture from a child, so the child keeps
        // receiving every move event.
        return this.scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A locked view also ignores touches that reach it directly, so drags and flings on empty
        // space do not scroll.
        return this.scrollingEnabled && super.onTouchEvent(ev);
    }
}
