/*
 * Immutable pair of seek points around a requested time; nothing here checks their order or
 * whether they differ.
 */
package unnamed;

/**
 * The seek points on either side of a requested time; both are the same for an exact hit.
 */
public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
