/*
 * Player contract for attaching video surfaces, setting the video size and sending typed messages
 * by track type.
 */
package unnamed;

import android.view.Surface;

/**
 * A player that takes video surfaces.
 */
public interface SimpleExoPlayerImpl extends VideoOutput {
    void checkThread();

    void clearSurface();

    void sendMessage(int trackType, int messageType, Object payload);

    void setSurface(Surface surface, boolean ownsSurface);

    void setVideoSize(int width, int height);
}
