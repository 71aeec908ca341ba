/*
 * Starts the DiscoveryManager singleton through Util.runInBackground, so the calling thread does
 * not wait while discovery starts.
 */
package com.connectsdk;

import android.content.Context;
import android.content.Intent;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryManager;

/**
 * Starts TV discovery in the background for the device picker.
 */
public class DeviceConnectService {
    public static void enqueueWork(Context context, Intent work) {
        Util.runInBackground(() -> DiscoveryManager.getInstance().start());
    }
}
