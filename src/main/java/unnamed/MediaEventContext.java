/*
 * Default hooks for a composite source that forwards its children's events.
 */
package unnamed;

/**
 * A source that forwards the events of its child sources. By default the child's period ids and
 * media times are used as they are.
 */
public class MediaEventContext {
    public MediaEventDelegate mediaEvents;
    public DrmEventDelegate drmEvents;

    /**
     * The delegate shares this context's listener list and always stamps window index 0 and a zero
     * time offset.
     */
    public MediaEventDelegate createMediaDelegate(WindowMediaPeriodId mediaPeriodId) {
        return new MediaEventDelegate(mediaEvents.listeners, 0, mediaPeriodId, 0L);
    }

    /**
     * Shares the DRM listener list and also uses window index 0.
     */
    public DrmEventDelegate createDrmDelegate(WindowMediaPeriodId mediaPeriodId) {
        return new DrmEventDelegate(drmEvents.listeners, 0, mediaPeriodId);
    }

    /**
     * Null drops the child's event.
     */
    public WindowMediaPeriodId resolvePeriodId(Object childId, WindowMediaPeriodId mediaPeriodId) {
        // Subclasses override this to map a child's period id; by default it is returned
        // unchanged.
        return mediaPeriodId;
    }

    public long adjustMediaTime(long mediaTimeMs, Object childId) {
        // No offset is added by default, so 1500 ms stays 1500 ms.
        return mediaTimeMs;
    }
}
