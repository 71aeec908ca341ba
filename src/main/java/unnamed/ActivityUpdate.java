/*
 * Keeps the given list by reference in a final field; the raw List carries no element type.
 */
package unnamed;

import java.util.List;

/**
 * A layout update of an activity's window: the display features it now has.
 */
public final class ActivityUpdate {
    public final List features;

    public ActivityUpdate(List features) {
        this.features = features;
    }
}
