/*
 * Callback the rating dialog task runs when the dialog ends. Ending the dialog finishes the
 * activity this callback was built with.
 */
package unnamed;

import android.app.Activity;

/**
 * Ends the host screen once the rating dialog was left through exit or submit.
 */
public final class RateFeedbackCallback {
    public final Activity activity;
    public final int kind;

    public RateFeedbackCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onDialogEnded() {
        activity.finish();
    }
}
