/*
 * A false scrollingEnabled makes both touch hooks return false, so the pager neither takes a drag
 * from its children nor pages on touches that reach it.
 */
package com.brimevo.remotecontrol.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off while a page needs the touches itself.
 */
public class LockViewpager extends ViewPager {
    public boolean scrollingEnabled = true;

    public LockViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // && short-circuits, so while locked ViewPager's intercept logic does not run at all and
        // cannot start a drag.
        return scrollingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while locked reports the touch as unhandled, so the pager does not move.
        return scrollingEnabled && super.onTouchEvent(event);
    }
}
