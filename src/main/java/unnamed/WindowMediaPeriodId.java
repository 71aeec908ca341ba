/*
 * A value key that cannot be changed: equality and hashing both use periodUid and
 * windowSequenceNumber, so it works as a map or set key.
 */
package unnamed;

import java.util.Objects;

/**
 * Names a media period: the period's uid and the sequence number of its window.
 */
public final class WindowMediaPeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public WindowMediaPeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    public WindowMediaPeriodId withPeriodUid(Object newPeriodUid) {
        // Returns the same instance when the uid is unchanged, so callers comparing by identity
        // see no change. Objects.equals treats two null uids as equal.
        return Objects.equals(periodUid, newPeriodUid) ? this : new WindowMediaPeriodId(newPeriodUid, windowSequenceNumber);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WindowMediaPeriodId)) {
            return false;
        }
        WindowMediaPeriodId id = (WindowMediaPeriodId) other;
        return windowSequenceNumber == id.windowSequenceNumber && Objects.equals(periodUid, id.periodUid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, windowSequenceNumber);
    }
}
