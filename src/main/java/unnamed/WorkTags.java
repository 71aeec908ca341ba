/*
 * Holds one constant tag string; the private constructor prevents instances.
 */
package unnamed;

/**
 * Log tags of the work manager.
 */
public final class WorkTags {
    public static final String TAG = "ConstraintTrkngWrkr";

    private WorkTags() {
    }
}
