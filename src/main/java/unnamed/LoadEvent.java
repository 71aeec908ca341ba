/*
 * Mutable pair of a period index and an id, both unset until assigned.
 */
package unnamed;

/**
 * A load event of one media period.
 */
public final class LoadEvent {
    public int index;
    public Object id;
}
