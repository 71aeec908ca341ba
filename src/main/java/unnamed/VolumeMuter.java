/*
 * State for muting the music stream. The constructor only looks up the audio service, and the
 * receiver and saved volume start unset.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Mutes the music stream while mirroring; savedVolume is the volume before.
 */
public final class VolumeMuter {
    public final AudioManager audioManager;
    public int savedVolume;
    public BroadcastReceiver volumeReceiver;
    /**
     * An AtomicBoolean lets a caller flip muted with compareAndSet, so that only one of two racing
     * callers wins; it starts false.
     */
    public final AtomicBoolean muted = new AtomicBoolean(false);

    public VolumeMuter(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
