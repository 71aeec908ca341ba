/*
 * Six DRM session callbacks, each naming the window by index and the period by
 * WindowMediaPeriodId; only the error callback also carries an Exception.
 */
package unnamed;

/**
 * DRM session events, for one window and period.
 */
public interface DefaultDrmSessionEventListener {
    void onDrmSessionAcquired(int windowIndex, WindowMediaPeriodId mediaPeriodId);

    void onDrmKeysLoaded(int windowIndex, WindowMediaPeriodId mediaPeriodId);

    void onDrmKeysRestored(int windowIndex, WindowMediaPeriodId mediaPeriodId);

    void onDrmSessionManagerError(int windowIndex, WindowMediaPeriodId mediaPeriodId, Exception error);

    void onDrmKeysRemoved(int windowIndex, WindowMediaPeriodId mediaPeriodId);

    void onDrmSessionReleased(int windowIndex, WindowMediaPeriodId mediaPeriodId);
}
