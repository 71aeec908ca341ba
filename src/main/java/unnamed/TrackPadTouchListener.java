/*
 * Turns trackpad touch events into MouseControl calls. Per-gesture state lives in the fragment's
 * public fields: it is reset on down, grows on each move and is read on up. Every gesture is
 * bracketed by lock(true) and lock(false).
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.brimevo.remotecontrol.fragment.LGTrackPadFragment;
import com.connectsdk.service.capability.MouseControl;

/**
 * Touches on the LG trackpad: one finger moves the TV's pointer, two fingers scroll, and a short
 * tap that barely moved clicks. The page stops scrolling while a finger is down.
 */
public final class TrackPadTouchListener implements View.OnTouchListener {
    /**
     * Longest touch, in ms, that still counts as a tap.
     */
    public static final long TAP_TIME = 300;
    /**
     * Movement, in pixels, under which a touch still counts as a tap.
     */
    public static final float TAP_SLOP = 10;
    public final LGTrackPadFragment fragment;
    /**
     * The trackpad builds kind 1, the only one there is.
     */
    public final int kind;
    /**
     * Event time of the last ACTION_DOWN; ACTION_UP compares it against TAP_TIME.
     */
    public long downTime;

    public TrackPadTouchListener(LGTrackPadFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LGTrackPadFragment f = this.fragment;
        // May be null; every call on it is guarded, so gesture state still updates when there is
        // no mouse control.
        MouseControl mouse = LGTrackPadFragment.getMouseControl();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                f.tracking = true;
                f.dragging = false;
                f.scrolling = false;
                f.deltaX = 0;
                f.deltaY = 0;
                f.moveCount = 0;
                f.lastTouchX = event.getX();
                f.lastTouchY = event.getY();
                this.downTime = event.getEventTime();
                lock(true);
                if (mouse != null) {
                    mouse.connectMouse();
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Any second finger makes the rest of the gesture scroll. The flag holds until up
                // or cancel, even after that finger lifts.
                f.scrolling = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - f.lastTouchX;
                float dy = event.getY() - f.lastTouchY;
                f.lastTouchX = event.getX();
                f.lastTouchY = event.getY();
                // Absolute values add up, so jitter counts: +6 px then -6 px totals 12, which is
                // over TAP_SLOP, so the touch is a drag even though it ended where it began.
                f.deltaX += Math.abs(dx);
                f.deltaY += Math.abs(dy);
                f.dragging = f.dragging || f.deltaX + f.deltaY > TAP_SLOP;
                f.moveCount++;
                f.lastMoveTime = event.getEventTime();
                if (mouse != null && (dx != 0 || dy != 0)) {
                    if (f.scrolling) {
                        mouse.scroll(dx, dy);
                    } else {
                        mouse.move(dx, dy);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Example: down at 1000 ms and up at 1250 ms with 8 px moved gives a click; up at
                // 1350 ms gives none.
                if (!f.dragging && !f.scrolling && event.getEventTime() - this.downTime <= TAP_TIME) {
                    f.tapCount++;
                    if (mouse != null) {
                        mouse.click();
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // ACTION_UP falls through to here, so taps and cancels both clear the state and
                // release the scroll lock.
                f.tracking = false;
                f.scrolling = false;
                f.lastTouchX = Float.NaN;
                f.lastTouchY = Float.NaN;
                lock(false);
                return true;
            // Other actions, such as a second finger lifting, are consumed without any change.
            default:
                return true;
        }
    }

    public void lock(boolean locked) {
        ScrollLockListener listener = this.fragment.scrollLockListener;
        if (listener != null) {
            listener.onScrollLock(locked);
        }
    }
}
