/*
 * Mutable player state that seeks and playback updates change; subclasses implement applyUpdate to
 * take in a new PlayerSnapshot together with its reset and reason details.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The player side of playback-info updates: pending seeks, the current snapshot and the items.
 */
public abstract class TimelineHolder {
    public int pendingSeekCount;
    public boolean resetPosition;
    public long resetPositionMs;
    public int pendingSeekMs;
    public PlayerSnapshot playbackInfo;
    public int pendingIndex;
    public long pendingPosition;
    public final ArrayList items = new ArrayList();

    public abstract void applyUpdate(PlayerSnapshot snapshot, boolean resetPosition, long resetPositionMs, int reason, int playWhenReadyReason, boolean seekProcessed);
}
