/*
 * Pairs a playlist item with its latest timeline, which can be replaced.
 */
package unnamed;

/**
 * A playlist item and its current timeline.
 */
public class MediaItemState {
    public Timeline timeline;
}
