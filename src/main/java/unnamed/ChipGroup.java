/*
 * Subclasses the Material ChipGroup only to add two public fields that other code reads and
 * writes.
 */
package unnamed;

import android.content.Context;

/**
 * A Material chip group that exposes its checked-state listener (g) and checkable group (h).
 */
public class ChipGroup extends com.google.android.material.chip.ChipGroup {
    public ChipListener g;
    public FieldBuilder h;

    public ChipGroup(Context context) {
        super(context);
    }
}
