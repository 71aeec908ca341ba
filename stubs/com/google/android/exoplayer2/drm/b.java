// Stands in for ExoPlayer's DRM session manager under the short name the app's copied DRM code
// uses (com.google.android.exoplayer2.drm.b); ExoPlayer 2.14.2 has no public class of that name.
// Nothing in the app plays DRM media, so it only holds what it is built with.
package com.google.android.exoplayer2.drm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class b {
    public final UUID uuid;
    public final Object provider;
    public final Object callback;
    public final HashMap keyRequestParameters;
    public final boolean multiSession;
    public final int[] useDrmSessionsForClearContentTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final Object loadErrorHandlingPolicy;
    public final long sessionKeepaliveMs;
    /** Open sessions. */
    public final List<Object> m = new ArrayList<>();
    /** Mode. */
    public int v;
    /** Offline license key set id. */
    public byte[] w;

    /**
     * Only stores its arguments: unlike ExoPlayer's session manager, it never acquires or releases
     * a session, so m stays empty unless callers fill it.
     */
    public b(UUID uuid, Object provider, Object callback, HashMap keyRequestParameters, boolean multiSession,
            int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys,
            Object loadErrorHandlingPolicy, long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.provider = provider;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
