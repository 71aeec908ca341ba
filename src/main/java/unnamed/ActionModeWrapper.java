/*
 * Passes the support mode to SupportActionModeWrapper and keeps its own reference in mode for
 * direct access.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/**
 * Shows a support action mode as a framework one; mode is the wrapped support mode.
 */
public class ActionModeWrapper extends SupportActionModeWrapper {
    public final SupportActionMode mode;

    public ActionModeWrapper(Context context, SupportActionMode mode) {
        super(context, mode);
        this.mode = mode;
    }
}
