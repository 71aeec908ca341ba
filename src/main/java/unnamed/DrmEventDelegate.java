/*
 * Sends each DRM event to every listener in listeners, in list order, with the windowIndex and
 * mediaPeriodId fixed at construction. Each method is one loop over the same list. A listener that
 * is not a DefaultDrmSessionEventListener throws ClassCastException and stops delivery to the
 * listeners after it. With an empty list every call does nothing.
 */
package unnamed;

import java.util.List;

/**
 * Sends DRM events to every listener, stamped with one window index and period id.
 */
public final class DrmEventDelegate {
    /**
     * Stored as given rather than copied, so listeners added to this list later also get later
     * events.
     */
    public final List listeners;
    public final int windowIndex;
    public final WindowMediaPeriodId mediaPeriodId;

    public DrmEventDelegate(List listeners, int windowIndex, WindowMediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void drmSessionAcquired() {
        for (Object listener : listeners) {
            ((DefaultDrmSessionEventListener) listener).onDrmSessionAcquired(windowIndex, mediaPeriodId);
        }
    }

    public void drmKeysLoaded() {
        for (Object listener : listeners) {
            ((DefaultDrmSessionEventListener) listener).onDrmKeysLoaded(windowIndex, mediaPeriodId);
        }
    }

    public void drmKeysRestored() {
        for (Object listener : listeners) {
            ((DefaultDrmSessionEventListener) listener).onDrmKeysRestored(windowIndex, mediaPeriodId);
        }
    }

    public void drmSessionManagerError(Exception error) {
        for (Object listener : listeners) {
            ((DefaultDrmSessionEventListener) listener).onDrmSessionManagerError(windowIndex, mediaPeriodId, error);
        }
    }

    public void drmKeysRemoved() {
        for (Object listener : listeners) {
            ((DefaultDrmSessionEventListener) listener).onDrmKeysRemoved(windowIndex, mediaPeriodId);
        }
    }

    public void drmSessionReleased() {
        for (Object listener : listeners) {
            ((DefaultDrmSessionEventListener) listener).onDrmSessionReleased(windowIndex, mediaPeriodId);
        }
    }
}
