/*
 * Describes a carousel's keyline arrangement as a pivot keyline plus step sequences toward the
 * left and right edges. The constructor measures how far each sequence's focal range moves from
 * the pivot, and stores a cumulative progress value for each step. interpolate then turns a scroll
 * position into either the pivot or a blend of two neighbouring steps, using those distances and
 * progress arrays. The static helpers build new keylines by reordering entries or by shrinking
 * non-anchored entries to fit a width.
 */
package unnamed;

import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineState {
    public final Keyline pivot;
    public final List leftKeylines;
    public final List rightKeylines;
    public final float leftDistance;
    public final float rightDistance;
    public final float[] leftProgress;
    public final float[] rightProgress;

    /**
     * Both lists must be non-empty, because their last elements are read here; an empty list
     * throws IndexOutOfBoundsException.
     */
    public KeylineState(Keyline pivot, ArrayList left, ArrayList right) {
        this.pivot = pivot;
        this.leftKeylines = Collections.unmodifiableList(left);
        this.rightKeylines = Collections.unmodifiableList(right);
        // This is the signed shift of the first focal entry between the pivot and the final left
        // step. rightDistance does the same for the last focal entry, with the sign reversed.
        this.leftDistance = ((Keyline) left.get(left.size() - 1)).firstFocalEntry().position - pivot.firstFocalEntry().position;
        this.rightDistance = pivot.lastFocalEntry().position - ((Keyline) right.get(right.size() - 1)).lastFocalEntry().position;
        this.leftProgress = computeStepOffsets(this.leftDistance, left, true);
        this.rightProgress = computeStepOffsets(this.rightDistance, right, false);
    }

    /**
     * Entry 0 is always 0 and the last entry is forced to exactly 1. Each entry in between adds
     * its step's focal shift divided by the total distance. For example, distance 30 with shifts
     * of 10 and 20 gives [0, 0.333, 1].
     */
    public static float[] computeStepOffsets(float distance, ArrayList keylines, boolean isLeft) {
        int size = keylines.size();
        float[] progress = new float[size];

        for (int i = 1; i < size; ++i) {
            Keyline prev = (Keyline) keylines.get(i - 1);
            Keyline cur = (Keyline) keylines.get(i);
            float curDistance = isLeft
                    ? cur.firstFocalEntry().position - prev.firstFocalEntry().position
                    : prev.lastFocalEntry().position - cur.lastFocalEntry().position;
            progress[i] = i == size - 1 ? 1.0F : progress[i - 1] + curDistance / distance;
        }

        return progress;
    }

    /**
     * Moves one entry from fromIndex to toIndex, then lays out all entries end to end from
     * newOffset, with each center at offset plus half its size. For example, newOffset 0 with
     * sizes 40 and 60 gives centers 20 and 70. The focus range is applied to the new positions.
     */
    public static Keyline moveKeyline(Keyline keyline, int fromIndex, int toIndex, float newOffset, int firstFocusedIndex, int lastFocusedIndex, float newItemSize) {
        List items = new ArrayList(keyline.entries);
        KeylineEntry movingItem = (KeylineEntry) items.remove(fromIndex);
        items.add(toIndex, movingItem);
        KeylineBuilder builder = new KeylineBuilder(keyline.itemSize, newItemSize);
        float currentOffset = newOffset;

        for (int i = 0; i < items.size(); ++i) {
            KeylineEntry item = (KeylineEntry) items.get(i);
            float widthDiff = item.size;
            float normalizedDiff = widthDiff / 2.0F;
            boolean isFocused = i >= firstFocusedIndex && i <= lastFocusedIndex;
            builder.addEntry(
                    normalizedDiff + currentOffset,
                    item.mask,
                    widthDiff,
                    isFocused,
                    item.anchor,
                    item.cutoff,
                    0.0F,
                    0.0F
            );
            currentOffset += item.size;
        }

        return builder.build();
    }

    public static Keyline packUnlocked(
            Keyline keyline,
            float availableWidth,
            float defaultItemSize,
            boolean isRtl,
            float maxItemSize
    ) {
        List originalItems = keyline.entries;
        ArrayList items = new ArrayList(originalItems);
        KeylineBuilder builder = new KeylineBuilder(keyline.itemSize, defaultItemSize);
        // Despite its name, this counts entries whose anchor flag is set.
        int unlockedCount = 0;

        for (int i = 0; i < originalItems.size(); ++i) {
            KeylineEntry keylineItem = (KeylineEntry) originalItems.get(i);
            if (keylineItem.anchor) {
                ++unlockedCount;
            }
        }

        // The available width is split evenly among the non-anchored entries. For example, 300
        // across three entries with one anchored gives 150 each.
        float visibleWidthForUnlocked = availableWidth / (float) (originalItems.size() - unlockedCount);
        // In right-to-left mode the running offset starts at availableWidth instead of 0.
        float offset = isRtl ? availableWidth : 0.0F;

        for (int i = 0; i < items.size(); ++i) {
            KeylineEntry item = (KeylineEntry) items.get(i);
            if (item.anchor) {
                // Anchored entries keep their center, mask and size, and are never marked focused.
                builder.addEntry(item.center, item.mask, item.size, false, true, item.cutoff, 0.0F, 0.0F);
            } else {
                boolean isFocused = i >= keyline.firstFocalIndex && i <= keyline.lastFocalIndex;
                // Each non-anchored entry shrinks by its share. For example, size 200 minus 150
                // leaves 50, centered at offset plus 25.
                float maskedItemWidth = item.size - visibleWidthForUnlocked;
                float maskWidth = ColorUtils.computeMask(maskedItemWidth, keyline.itemSize, maxItemSize);
                float itemCenterX = maskedItemWidth / 2.0F + offset;
                float maskOffsetFromItemCenter = itemCenterX - item.center;
                // The shift from the entry's old center goes into the seventh argument for
                // right-to-left and into the eighth otherwise, with 0 in the other slot.
                builder.addEntry(
                        itemCenterX,
                        maskWidth,
                        maskedItemWidth,
                        isFocused,
                        false,
                        item.cutoff,
                        isRtl ? maskOffsetFromItemCenter : 0.0F,
                        isRtl ? 0.0F : maskOffsetFromItemCenter
                );
                offset += maskedItemWidth;
            }
        }

        return builder.build();
    }

    public Keyline getLastRight() {
        return (Keyline) rightKeylines.get(rightKeylines.size() - 1);
    }

    /**
     * width is compared against the padding bounds as a scroll position. Positions between the two
     * boundaries return the pivot itself, and positions outside pick the left or right sequence
     * and a progress value through mapRange.
     */
    public Keyline interpolate(float width, float paddingStart, float paddingEnd) {
        float leftKeylineOffsetBoundary = paddingStart + leftDistance;
        float rightKeylineOffsetBoundary = paddingEnd - rightDistance;
        float floor = getFirstLeft().firstEntry().startPadding;
        float ceil = getLastRight().lastEntry().endPadding;
        // When a step distance equals the edge padding of the chosen end entry, that padding is
        // counted again in the boundary.
        if (leftDistance == floor) {
            leftKeylineOffsetBoundary += floor;
        }

        if (rightDistance == ceil) {
            rightKeylineOffsetBoundary -= ceil;
        }

        List stepKeylines;
        float[] stepKeylinesProgress;
        float progress;
        if (width < leftKeylineOffsetBoundary) {
            progress = InterpolationUtils.mapRange(1.0F, 0.0F, paddingStart, leftKeylineOffsetBoundary, width);
            stepKeylines = leftKeylines;
            stepKeylinesProgress = leftProgress;
        } else {
            if (!(width > rightKeylineOffsetBoundary)) {
                return pivot;
            }

            progress = InterpolationUtils.mapRange(0.0F, 1.0F, rightKeylineOffsetBoundary, paddingEnd, width);
            stepKeylines = rightKeylines;
            stepKeylinesProgress = rightProgress;
        }

        float[] bounds = new float[]{
                0.0F, 0.0F, 0.0F
        };
        int keylineSize = stepKeylines.size();
        float offset = stepKeylinesProgress[0];

        // Finds the first step whose cumulative progress is at least the current progress, and
        // records the fraction within that step and the two indices. For example, [0, 0.333, 1]
        // with progress 0.5 selects indices 1 and 2.
        for (int i = 1; i < keylineSize; ++i) {
            float offsetAtIndex = stepKeylinesProgress[i];
            if (progress <= offsetAtIndex) {
                float pivotDistance = InterpolationUtils.mapRange(0.0F, 1.0F, offset, offsetAtIndex, progress);
                bounds = new float[]{
                        pivotDistance, (float) (i - 1), (float) i
                };
                break;
            }

            offset = offsetAtIndex;
        }

        // If no step matches, for example when progress is above 1, bounds stays all zero and both
        // ends are index 0.
        Keyline from = (Keyline) stepKeylines.get((int) bounds[1]);
        Keyline to = (Keyline) stepKeylines.get((int) bounds[2]);
        float pivotDistance = bounds[0];
        // Blending needs matching item sizes and entry counts; otherwise IllegalArgumentException
        // is thrown.
        if (from.itemSize != to.itemSize) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
        } else {
            List fromKeylines = from.entries;
            int fromSize = fromKeylines.size();
            List toKeylines = to.entries;
            if (fromSize != toKeylines.size()) {
                throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
            } else {
                ArrayList newKeylines = new ArrayList();

                for (int i = 0; i < fromKeylines.size(); ++i) {
                    KeylineEntry fromKeyline = (KeylineEntry) fromKeylines.get(i);
                    KeylineEntry toKeyline = (KeylineEntry) toKeylines.get(i);
                    LinearInterpolator interpolator = InterpolationUtils.linearInterpolator;
                    // Position, center, mask and size are each blended between the two entries by
                    // the fraction, and the results are plain non-anchored entries.
                    float cx = MathUtils.blend(toKeyline.position, fromKeyline.position, pivotDistance, fromKeyline.position);
                    float left = MathUtils.blend(toKeyline.center, fromKeyline.center, pivotDistance, fromKeyline.center);
                    float right = MathUtils.blend(toKeyline.mask, fromKeyline.mask, pivotDistance, fromKeyline.mask);
                    float size = MathUtils.blend(toKeyline.size, fromKeyline.size, pivotDistance, fromKeyline.size);
                    newKeylines.add(new KeylineEntry(cx, left, right, size, false, 0.0F, 0.0F, 0.0F));
                }

                // The focal range is also interpolated between the two keylines, so the focused
                // indices can move as the blend advances.
                int leftEvenIndex = InterpolationUtils.interpolateIndex(pivotDistance, from.firstFocalIndex, to.firstFocalIndex);
                int rightEvenIndex = InterpolationUtils.interpolateIndex(pivotDistance, from.lastFocalIndex, to.lastFocalIndex);
                return new Keyline(from.itemSize, newKeylines, leftEvenIndex, rightEvenIndex);
            }
        }
    }

    /**
     * Returns the last element of the left list, which is also the end used for leftDistance.
     */
    public Keyline getFirstLeft() {
        return (Keyline) leftKeylines.get(leftKeylines.size() - 1);
    }
}
