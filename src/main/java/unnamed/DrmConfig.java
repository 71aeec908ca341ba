/*
 * A plain mutable holder of a media item's DRM settings. The header map and the track-type list
 * start empty rather than null, and keySetId starts null.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The DRM settings of a media item.
 */
public final class DrmConfig {
    public UUID scheme;
    public Uri licenseUri;
    public Map requestHeaders = Collections.emptyMap();
    public boolean multiSession;
    public boolean playClearContent;
    public boolean forceDefaultLicenseUri;
    public List<Integer> sessionTrackTypes = Collections.emptyList();
    public byte[] keySetId;
}
