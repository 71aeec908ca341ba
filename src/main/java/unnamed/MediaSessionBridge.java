/*
 * Abstracts a media session: its content PendingIntent, its compat session token and a callback
 * hook.
 */
package unnamed;

import android.app.PendingIntent;

public interface MediaSessionBridge {
    PendingIntent getContentIntent();

    android.support.v4.media.session.MediaSessionCompat.Token getSessionToken();

    void setCallback(SessionCallback callback);
}
