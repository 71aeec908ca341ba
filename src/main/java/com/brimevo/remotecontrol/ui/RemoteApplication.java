/*
 * Decides once, in onCreate, whether to initialise DiscoveryManager. A flag starts true and is
 * cleared when the keyguard reports restricted input, or when this process's entry in the
 * running-process list has an importance other than IMPORTANCE_FOREGROUND. Any Throwable during
 * the checks is swallowed and leaves the flag as it stood, and super.onCreate runs afterwards in
 * every case.
 */
package com.brimevo.remotecontrol.ui;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.os.Process;

import androidx.appcompat.app.AdApplication;

import com.connectsdk.discovery.DiscoveryManager;

import java.util.List;

import unnamed.DrawableRes2;
import unnamed.SystemServiceNames;

/**
 * Application that starts TV discovery only while the device is unlocked and the process is in the foreground.
 */
public class RemoteApplication extends AdApplication {

    @Override
    public final int getConfigVersion() {
        // Returns the launcher drawable's resource id as the config version value.
        return DrawableRes2.ic_launcher;
    }

    @Override
    public final void onCreate() {
        // Because it starts true, any of these leads to discovery being initialised: a missing
        // keyguard service, a null process list, no entry for this pid, or an exception.
        boolean isForegroundProcess = true;

        try {
            String key = SystemServiceNames.names[1];
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(key);
            if (keyguardManager != null) {
                if (keyguardManager.inKeyguardRestrictedInputMode()) {
                    // Device is locked
                    isForegroundProcess = false;
                }
            }
            if (isForegroundProcess) {
                int pid = Process.myPid();
                ActivityManager manager = (ActivityManager) getSystemService(SystemServiceNames.names[25]);
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = manager.getRunningAppProcesses();
                if (runningProcesses != null) {
                    for (ActivityManager.RunningAppProcessInfo process : runningProcesses) {
                        if (process.pid == pid) {
                            if (process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                isForegroundProcess = false;
                            }
                            // Only this process's entry matters, so the loop stops at the first
                            // pid match.
                            break;
                        }
                    }
                }

            }

        } catch (Throwable ignored) {

        }

        if (isForegroundProcess) {
            // Runs before super.onCreate, so discovery is set up before AdApplication's own
            // onCreate work.
            DiscoveryManager.init(getApplicationContext());
        }
        super.onCreate();
    }
}
