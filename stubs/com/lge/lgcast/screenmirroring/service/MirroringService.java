/*
 * Stand-in for LG Cast's screen-mirroring service (the LG Cast SDK is not served by any registry):
 * the members the mirroring start-up code sets and calls.
 */
package com.lge.lgcast.screenmirroring.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.DisplayState;
import unnamed.FlexibleHolder;
import unnamed.MirroringEventHandler;
import unnamed.RemoteInputController;
import unnamed.StreamConfig;
import unnamed.VolumeMuter;

public class MirroringService extends Service {
    public RemoteInputController uibcDispatcher;
    public FlexibleHolder serviceWorker;
    public FlexibleHolder systemMonitor;
    public VolumeMuter volumeMuter;
    public DisplayState tvInfo;
    public StreamConfig streamConfig;
    public MirroringEventHandler tvConnection;

    /**
     * Stops the workers this service started.
     */
    public void release() {
        if (serviceWorker != null) {
            serviceWorker.stopWorker();
            serviceWorker = null;
        }
        if (systemMonitor != null) {
            systemMonitor.stopWorker();
            systemMonitor = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The mirroring state last reported. */
    public static int status;

    /** Ends the mirroring session: its workers stop. */
    public void stopMirroring() {
        release();
    }

    /** The landscape (k) and portrait (l) streams; one is active at a time. */
    public final unnamed.MirrorStream k = new unnamed.MirrorStream();
    public final unnamed.MirrorStream l = new unnamed.MirrorStream();
}
