/*
 * Two maps guarded by the instance lock: an index moves from scheduled to applied when applyAt is
 * called.
 */
package unnamed;

import java.util.HashMap;

/**
 * Keeps, per index, the time something was scheduled for and the time it was applied at.
 */
public final class AcquisitionManager {
    public final HashMap<Integer, Long> scheduled = new HashMap<>();
    public final HashMap<Integer, Long> applied = new HashMap<>();

    public synchronized void scheduleAt(int index, long timestamp) {
        // Scheduling the same index again overwrites its earlier time.
        scheduled.put(index, timestamp);
    }

    public synchronized void applyAt(int index, long timestamp) {
        // An index applied without a schedule still lands in applied, since removing a missing key
        // does nothing.
        scheduled.remove(index);
        applied.put(index, timestamp);
    }
}
