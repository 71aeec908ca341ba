/*
 * One helper that sets a click listener only when the view exists, so a binding with optional
 * views can call it without its own null checks.
 */
package androidx.appcompat.widget;

import android.view.View;

/**
 * Null-safe view helpers of the ad layer.
 */
public final class ViewUtil {
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
