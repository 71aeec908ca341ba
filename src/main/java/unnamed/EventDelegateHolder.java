/*
 * A mutable pair of the media and DRM event delegates of one source.
 */
package unnamed;

/**
 * The media and DRM event delegates of a source.
 */
public class EventDelegateHolder {
    public MediaEventDelegate mediaEvents;
    public DrmEventDelegate drmEvents;
}
