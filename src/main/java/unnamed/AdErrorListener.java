/*
 * Base class with empty callbacks, so a subclass overrides only the outcomes it needs.
 * AdErrorReporter calls onError, and the loaders call show.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Told how an ad slot ended: show/showWithTag when an ad went into the container, onError when
 * none did.
 */
public abstract class AdErrorListener {
    public Object source;

    public void show(AdFormat format, ViewGroup container, Object context) {
    }

    public void showWithTag(AdFormat format, ViewGroup container, String tag) {
    }

    public void onError(AdFormat format, ViewGroup container, String error) {
    }
}
