/*
 * Delegates constraint checks to its TrackerSet; ConstraintsHelper.trackWork sets worker and
 * clears it again.
 */
package unnamed;

/**
 * Checks the constraints of a work item.
 */
public final class ConstraintTracker {
    public final TrackerSet trackers;
    /** The worker told about constraint changes while tracked. */
    public Object worker;

    public ConstraintTracker(TrackerSet trackers) {
        this.trackers = trackers;
    }

    public final boolean areConstraintsMet(WorkSpec spec) {
        return trackers.areConstraintsMet(spec);
    }
}
