package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AdjustHelper;

/**
 * Passes every received broadcast straight to AdjustHelper.
 */
public class AppInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AdjustHelper.onAdjustInstallReceiver(context, intent);
    }
}
