/*
 * Replays a motion event into an activity when the runnable is posted to a thread.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;

/**
 * Dispatches a motion event to the controller's activity: kind 0 as a generic (scroll) event,
 * other kinds as a touch event.
 */
public final class MotionEventRunnable implements Runnable {
    public final RemoteInputController controller;
    public final MotionEvent event;
    public final int kind;

    public MotionEventRunnable(RemoteInputController controller, MotionEvent event, int kind) {
        this.controller = controller;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The activity is read at run time, so if it is cleared after posting, the event is
        // dropped.
        Activity activity = controller.activity;
        if (activity == null) {
            return;
        }
        // Only kind 0 takes the generic path; kinds 1 and 7 both go to dispatchTouchEvent.
        if (kind == 0) {
            activity.dispatchGenericMotionEvent(event);
        } else {
            activity.dispatchTouchEvent(event);
        }
    }
}
