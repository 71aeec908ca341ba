/*
 * Immutable id whose copyWithPeriodUid returns this for an equal uid instead of allocating.
 */
package unnamed;

/**
 * Identifies a media period by the uid of its period.
 */
public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }

    public PeriodId copyWithPeriodUid(Object newPeriodUid) {
        // Compares with equals, not identity; a null periodUid makes this throw
        // NullPointerException.
        return periodUid.equals(newPeriodUid) ? this : new PeriodId(newPeriodUid);
    }
}
