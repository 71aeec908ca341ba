/*
 * Acts as an ad's listener and, once the ad finishes, starts the activity that mode picks; an ad
 * error starts nothing.
 */
package unnamed;

import android.content.Intent;

import com.brimevo.remotecontrol.ui.ConnectToTvActivity;
import com.brimevo.remotecontrol.ui.MainActivity;
import com.brimevo.remotecontrol.ui.RemoteActivity;
import com.brimevo.remotecontrol.ui.SettingsActivity;
import com.brimevo.remotecontrol.ui.TvConnectionGuideActivity;

import com.connectsdk.DeviceConnectController;

/**
 * Action of a home-screen button, run once the interstitial (if any) is done. Mode 0 opens the
 * remote when a TV is connected and the connect screen (request 20) otherwise; 1 opens the guide;
 * 2 opens settings.
 */
public final class MainScreenAction implements AdListener {
    public final MainActivity activity;
    public final int mode;

    public MainScreenAction(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * After an ad error the user stays on the home screen, because nothing is started here.
     */
    @Override
    public void onError(String error) {
    }

    @Override
    public void onFinished(AdFormat format) {
        // Any mode other than 0 or 1 falls to default, so mode 5 also opens settings.
        switch (mode) {
            case 0:
                // The connection is checked at the moment the ad finishes, not when this action
                // was created.
                if (DeviceConnectController.getInstance().isConnected()) {
                    activity.startActivity(new Intent(activity, RemoteActivity.class));
                } else {
                    // The activity's onActivityResult sees request code 20 when the connect screen
                    // returns.
                    activity.startActivityForResult(new Intent(activity, ConnectToTvActivity.class), 20);
                }
                break;
            case 1:
                activity.startActivity(new Intent(activity, TvConnectionGuideActivity.class));
                break;
            default:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
        }
    }
}
