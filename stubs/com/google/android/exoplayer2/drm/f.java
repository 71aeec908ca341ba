// Stands in for ExoPlayer's framework media DRM under the short name the app's copied DRM code
// uses (com.google.android.exoplayer2.drm.f); d is its default provider, which has no DRM here.
package com.google.android.exoplayer2.drm;

import unnamed.MediaDrmProvider;

public final class f {
    /**
     * Yields null for every scheme, unlike ExoPlayer's default provider.
     */
    public static final MediaDrmProvider d = scheme -> null;
}
