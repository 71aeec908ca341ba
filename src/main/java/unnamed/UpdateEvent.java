/*
 * Mutable fields filled per update; snapshot is an untyped Object, so readers must cast it
 * themselves.
 */
package unnamed;

/**
 * A playback-info update from the playback thread.
 */
public class UpdateEvent {
    public Object snapshot;
    public int pendingOperationAdjustment;
    public boolean positionChanged;
    public long discontinuityPositionMs;
    public boolean hasPlayWhenReadyChangeReason;
    public int playbackInfoUpdate;
}
