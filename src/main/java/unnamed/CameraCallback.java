/*
 * Tracks a camera device's lifecycle for the remote camera service: onOpened stores the device on
 * the service, and a disconnect or an error closes it and clears that reference. The surface and
 * JPEG quality are only stored by this class.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import com.lge.lgcast.remotecamera.service.RemoteCameraService;

/**
 * Keeps the opened camera on the service and closes it when it goes away.
 */
public final class CameraCallback extends CameraDevice.StateCallback {
    public final RemoteCameraService service;
    public final Surface surface;
    public final int jpegQuality;

    public CameraCallback(RemoteCameraService service, Surface surface, int jpegQuality) {
        this.service = service;
        this.surface = surface;
        this.jpegQuality = jpegQuality;
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        service.camera = camera;
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        camera.close();
        service.camera = null;
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
        // An error is handled exactly like a disconnect, so the device is closed and the service's
        // reference cleared; the error code is not kept.
        onDisconnected(camera);
    }
}
