/*
 * Finishes the wrapped activity when this ad callback fires, choosing how by the mode given at
 * construction. Modes 0 and 1 only finish it. Any other mode treats the activity as a
 * ConnectToTvActivity and sets RESULT_OK before finishing.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AdActivity;

import com.brimevo.remotecontrol.ui.ConnectToTvActivity;

public final class ActivityFinisher extends AdFinishCallback {
    public final int mode;
    public final AdActivity activity;

    public ActivityFinisher(AdActivity activity, int mode) {
        super(activity, 0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onFinished(AdFormat string) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.finish();
                break;
            default:
                // This cast throws ClassCastException unless the activity really is a
                // ConnectToTvActivity, so pass modes other than 0 and 1 only for that screen.
                ConnectToTvActivity connectToTvActivity = (ConnectToTvActivity) (Activity) activity;
                // The result is set before finish so that the caller receives RESULT_OK.
                connectToTvActivity.setResult(Activity.RESULT_OK);
                connectToTvActivity.finish();
                break;
        }

    }
}
