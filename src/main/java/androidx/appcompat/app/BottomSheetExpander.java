/*
 * A Runnable whose kind picks one of two jobs, so one class can serve more than one posted
 * callback.
 */
package androidx.appcompat.app;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Kind 1 runs its task (posted to the UI thread); kind 2 expands a bottom sheet.
 */
public final class BottomSheetExpander implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public BottomSheetExpander(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 1 casts target to Runnable, and kind 2 casts owner to BottomSheetBehavior and
        // ignores target; any other kind, or kind 2 with a null owner, does nothing.
        if (kind == 1) {
            ((Runnable) target).run();
        } else if (kind == 2 && owner != null) {
            ((BottomSheetBehavior) owner).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
