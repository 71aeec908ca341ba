// Stand-in for the LG Cast SDK's RemoteCameraService (not served by any registry): the service
// that streams this phone's camera to a PC. It holds the state the app's code reads and writes;
// nothing in the app starts it.
package com.lge.lgcast.remotecamera.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;
import android.os.Handler;
import android.os.IBinder;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.RequestClient;

public class RemoteCameraService extends Service {
    public static RequestClient streamClient;

    public final AtomicInteger frameCounter = new AtomicInteger();
    public final AtomicInteger byteCounter = new AtomicInteger();
    public final AtomicInteger encodingTimeCounter = new AtomicInteger();
    public AtomicInteger capturedCount = new AtomicInteger();
    public AtomicInteger encodedCount = new AtomicInteger();
    public AtomicInteger sentCount = new AtomicInteger();
    public Timer statsTimer;
    public ImageReader imageReader;
    public Handler cameraHandler;
    public CameraDevice camera;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void stopCamera() {
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
        if (camera != null) {
            camera.close();
            camera = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }
}
