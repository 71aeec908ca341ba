/*
 * A mutable pair of the index and id of a media period whose load completed.
 */
package unnamed;

/**
 * A completed load of one media period.
 */
public final class CompletedEvent {
    public int index;
    public Object id;
}
