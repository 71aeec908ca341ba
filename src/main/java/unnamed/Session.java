/*
 * Abstract tracker of a timeline's periods whose subclasses implement update. resolve returns the
 * given first listener as it is, so its result never depends on the store, the items or the
 * period.
 */
package unnamed;

import java.util.List;

/**
 * Follows the media periods of a timeline: all of them, the first, the selected and the active one.
 */
public abstract class Session {
    public List items;
    public Listener first;
    public Listener selected;
    public Object active;
    public Object period;

    /** The active period for these items in the store's timeline. */
    public static Object resolve(Store store, List items, Listener first, Object period) {
        return first;
    }

    public abstract void update(Object timeline);
}
