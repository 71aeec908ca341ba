/*
 * WindowManager that forwards every call to a wrapped delegate. addView, removeView,
 * removeViewImmediate and updateViewLayout swallow failures from the delegate, so callers never
 * see an exception from those calls. getDefaultDisplay, requestAppKeyboardShortcuts and
 * getCurrentImeTouchRegion pass straight through with no protection.
 */
package unnamed;

import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class WindowManagerWrapper implements WindowManager {

    public final WindowGuard owner;
    public final WindowManager delegate;

    public WindowManagerWrapper(WindowGuard owner, WindowManager delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams params) {
        try {
            this.delegate.addView(view, params);
        } catch (WindowManager.BadTokenException e) {
            WindowGuard owner = this.owner;
            owner.getClass();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public Display getDefaultDisplay() {
        return this.delegate.getDefaultDisplay();
    }

    @Override
    public void requestAppKeyboardShortcuts(WindowManager.KeyboardShortcutsReceiver receiver, int deviceId) {
        this.delegate.requestAppKeyboardShortcuts(receiver, deviceId);
    }

    /**
     * Hidden platform method that the compile-time android-all jar declares abstract.
     */
    public android.graphics.Region getCurrentImeTouchRegion() {
        // Unlike the view methods, failures here reach the caller.
        return this.delegate.getCurrentImeTouchRegion();
    }

    @Override
    public void removeView(View view) {
        try {
            // A removal failure is dropped silently, so the caller cannot tell whether the view
            // was actually removed.
            this.delegate.removeView(view);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void removeViewImmediate(View view) {
        try {
            this.delegate.removeViewImmediate(view);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        try {
            // Layout updates that fail, for example for a view that was never added, are ignored.
            this.delegate.updateViewLayout(view, params);
        } catch (Exception ignored) {
        }
    }
}
