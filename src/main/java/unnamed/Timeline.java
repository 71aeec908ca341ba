/*
 * Abstract base whose only required query is whether the timeline has no content.
 */
package unnamed;

/**
 * A media timeline.
 */
public abstract class Timeline {
    public abstract boolean isEmpty();
}
