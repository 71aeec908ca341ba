/*
 * makeText always uses LENGTH_SHORT. show catches every Throwable, including ones unrelated to the
 * window token, so a failed show is never reported to the caller.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast for API 25, whose toasts may throw when the window token is gone; show() swallows that.
 */
public final class AdToast {
    public final Toast toast;

    public AdToast(Toast toast) {
        this.toast = toast;
    }

    public static AdToast makeText(Context context, CharSequence text) {
        return new AdToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public void show() {
        try {
            toast.show();
        } catch (Throwable ignored) {
        }
    }
}
