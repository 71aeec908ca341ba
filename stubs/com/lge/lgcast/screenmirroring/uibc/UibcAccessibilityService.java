/*
 * Stand-in for LG Cast's UIBC accessibility service (the LG Cast SDK is not served by any
 * registry); mirroring start-up only starts it by class.
 */
package com.lge.lgcast.screenmirroring.uibc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class UibcAccessibilityService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
