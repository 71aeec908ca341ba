/*
 * Appends entries in call order and tracks the first and last focal index as it goes; build hands
 * its list to a Keyline without copying it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects keylines in order and marks the focal ones; each keyline sits at the location it was
 * added at.
 */
public final class KeylineBuilder {
    public final float itemSize;
    public final float availableSpace;
    public final ArrayList entries = new ArrayList();
    public int firstFocalIndex = -1;
    public int lastFocalIndex = -1;

    public KeylineBuilder(float itemSize, float availableSpace) {
        this.itemSize = itemSize;
        this.availableSpace = availableSpace;
    }

    /**
     * The first focal call fixes firstFocalIndex, and every focal call moves lastFocalIndex. For
     * example, non-focal, focal, non-focal, focal gives 1 and 3, so the non-focal entry at 2 lies
     * inside the range.
     */
    public KeylineBuilder addEntry(float location, float mask, float size, boolean focal, boolean anchor, float cutoff, float startShift, float endShift) {
        if (focal) {
            if (firstFocalIndex == -1) {
                firstFocalIndex = entries.size();
            }
            lastFocalIndex = entries.size();
        }
        // Position and center both receive location.
        entries.add(new KeylineEntry(location, location, mask, size, anchor, cutoff, startShift, endShift));
        return this;
    }

    public Keyline build() {
        // Without a focal entry the index stays -1, which build rejects.
        if (firstFocalIndex == -1) {
            throw new IllegalStateException("Keylines must have at least one focal keyline.");
        }
        return new Keyline(itemSize, entries, firstFocalIndex, lastFocalIndex);
    }
}
