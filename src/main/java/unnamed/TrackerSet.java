/*
 * Reports whether the constraints of a given WorkSpec are met.
 */
package unnamed;

/**
 * The constraint trackers of the work manager.
 */
public interface TrackerSet {
    boolean areConstraintsMet(WorkSpec spec);
}
