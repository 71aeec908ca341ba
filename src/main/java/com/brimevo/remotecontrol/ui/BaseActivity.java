/*
 * Base for the app's screens, built on AppOpenAdActivity: isAdAllowed() and onAdResume() are
 * final, and the status-message hooks are no-ops that MainActivity overrides to switch its Wi-Fi
 * rows.
 */
package com.brimevo.remotecontrol.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.appcompat.app.AppOpenAdActivity;

public class BaseActivity extends AppOpenAdActivity {

    public class WifiStateChangedReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null && WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                throw null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final boolean isAdAllowed() {
        return super.isAdAllowed();
    }

    @Override
    public final void onAdResume() {
    }

    /**
     * No-op here; MainActivity overrides it to show the connected row with the message.
     */
    public void showStatusMessage(String message) {

    }

    public void hideStatusMessage() {

    }

}
