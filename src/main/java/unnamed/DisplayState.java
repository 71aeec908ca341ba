/*
 * Plain mutable holder with no logic; video limits come as separate maximum width and height for
 * portrait and landscape, and video and audio each have their own codec name and UDP port.
 */
package unnamed;

/**
 * What a TV reports about its display and streams when mirroring starts.
 */
public class DisplayState {
    public String ipAddress;
    public long keepAliveTimeout;
    public String publicKey;
    public String deviceType;
    public String deviceVersion;
    public String devicePlatform;
    public String deviceSoC;
    public String videoCodec;
    public int videoUdpPort;
    public int videoPortraitMaxWidth;
    public int videoPortraitMaxHeight;
    public int videoLandscapeMaxWidth;
    public int videoLandscapeMaxHeight;
    public String audioCodec;
    public int audioUdpPort;
    public String supportedOrientation;
    public String displayOrientation;
}
