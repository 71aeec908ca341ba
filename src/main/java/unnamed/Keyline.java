/*
 * Holds a list of KeylineEntry values and the index range of the focal ones; each accessor casts
 * its list item to KeylineEntry. The list is the builder's own and is not copied. KeylineBuilder
 * only builds a Keyline with at least one focal entry.
 */
package unnamed;

import java.util.List;

/**
 * An arrangement of keylines for items of one size, with its focal range.
 */
public final class Keyline {
    public final float itemSize;
    public final List entries;
    public final int firstFocalIndex;
    public final int lastFocalIndex;

    public Keyline(float itemSize, List entries, int firstFocalIndex, int lastFocalIndex) {
        this.itemSize = itemSize;
        this.entries = entries;
        this.firstFocalIndex = firstFocalIndex;
        this.lastFocalIndex = lastFocalIndex;
    }

    public KeylineEntry firstFocalEntry() {
        return (KeylineEntry) entries.get(firstFocalIndex);
    }

    public KeylineEntry lastFocalEntry() {
        return (KeylineEntry) entries.get(lastFocalIndex);
    }

    /**
     * This and lastEntry throw on an empty list.
     */
    public KeylineEntry firstEntry() {
        return (KeylineEntry) entries.get(0);
    }

    public KeylineEntry lastEntry() {
        return (KeylineEntry) entries.get(entries.size() - 1);
    }
}
