/*
 * Runnable bound to an AcquisitionManager reached through a ManagerRef. It calls either applyAt or
 * scheduleAt with a stored index and timestamp. Which call runs is fixed by which constructor
 * built the task.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
    public final int mode;
    public final ManagerRef target;
    public final int index;
    public final long timestamp;

    /**
     * Java picks the overload by argument order. For example, new ScheduledTask(ref, 5L, 2)
     * matches (long, int) and sets mode 0, so run calls applyAt(2, 5L).
     */
    public ScheduledTask(ManagerRef target, long timestamp, int index) {
        this.mode = 0;
        this.target = target;
        this.timestamp = timestamp;
        this.index = index;
    }

    /**
     * The (int, long) order sets mode 1, so run calls scheduleAt instead.
     */
    public ScheduledTask(ManagerRef target, int index, long timestamp) {
        this.mode = 1;
        this.target = target;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // target.target is cast to AcquisitionManager on every run, so anything else
                // stored there throws ClassCastException.
                AcquisitionManager acquisitionManager = (AcquisitionManager) target.target;
                acquisitionManager.applyAt(index, timestamp);
                return;
            }
            default: {
                AcquisitionManager acquisitionManager = (AcquisitionManager) target.target;
                acquisitionManager.scheduleAt(index, timestamp);
                return;
            }
        }
    }
}
