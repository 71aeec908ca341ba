/*
 * Both hooks do nothing by default, so a subclass overrides only the outcome it handles.
 */
package unnamed;

import android.os.Bundle;

/**
 * Told how a control request ended.
 */
public abstract class ControlRequestCallback {
    public void onResult(Bundle data) {
    }

    public void onError(Bundle data, String error) {
    }
}
