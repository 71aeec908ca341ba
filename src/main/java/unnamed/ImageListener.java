/*
 * Drains camera frames as they arrive: each available image is counted on the service's atomic
 * counter and closed without being read.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;

import com.lge.lgcast.remotecamera.service.RemoteCameraService;

/**
 * Takes each camera frame from the reader and counts it as captured.
 */
public final class ImageListener implements ImageReader.OnImageAvailableListener {
    public final RemoteCameraService service;
    public final int jpegQuality;

    public ImageListener(RemoteCameraService service, int jpegQuality) {
        this.service = service;
        this.jpegQuality = jpegQuality;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        // acquireLatestImage drops older queued images and returns null when none is ready.
        Image image = reader.acquireLatestImage();
        if (image != null) {
            service.capturedCount.incrementAndGet();
            // Closing hands the buffer back so the reader can keep delivering frames.
            image.close();
        }
    }
}
