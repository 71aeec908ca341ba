/*
 * Static pass-throughs to two ViewConfiguration queries: whether menu shortcuts show when a
 * keyboard is present, and the scaled hover slop.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigCompat {
    public static boolean shouldShowMenuShortcuts(ViewConfiguration vc) {
        return vc.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static int getHoverSlop(ViewConfiguration vc) {
        return vc.getScaledHoverSlop();
    }
}
