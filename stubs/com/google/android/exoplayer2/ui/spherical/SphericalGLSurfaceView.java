/*
 * Stand-in for the spherical video view of older ExoPlayer UI releases (not in ExoPlayer 2.14.2):
 * only the members the surface hand-over code uses; g is the texture, h the surface and i the
 * video output they go to.
 */
package com.google.android.exoplayer2.ui.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import unnamed.VideoOutput;

/**
 * A plain class here, not a GLSurfaceView as in ExoPlayer.
 */
public class SphericalGLSurfaceView {
    public SurfaceTexture g;
    public Surface h;
    public VideoOutput i;
}
