/*
 * Stand-in for Connect SDK's com.connectsdk.core.Util (not served by any registry), written from
 * the app's calls: runOnUI posts to the main thread, runInBackground runs on a worker thread.
 */
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Util {
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "ConnectSDK");
        thread.setDaemon(true);
        return thread;
    });

    private Util() {
    }

    public static void runOnUI(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        executor.execute(runnable);
    }
}
