/*
 * Plain int settings for a video stream, all zero until set.
 */
package unnamed;

/**
 * Video stream settings.
 */
public final class VideoConfig {
    public int keyFrameInterval;
    public int frameRate;
    public int bitRate;
}
