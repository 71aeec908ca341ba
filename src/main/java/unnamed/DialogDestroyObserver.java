/*
 * Tears down a RateDialog on lifecycle destroy: it clears the star references, detaches the review
 * listener and dismisses the dialog, swallowing failures so each later step still runs.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class DialogDestroyObserver implements LifecycleObserver {
    public final RateDialog host;

    public DialogDestroyObserver(RateDialog rateDialog) {
        this.host = rateDialog;
    }

    @Override
    public final synchronized void onDestroy(LifecycleOwner lifecycleOwner) {
        // Each slot is set to null, but the array and its length stay as they were.
        int length = this.host.stars.length;
        for (int i = 0; i < length; i++) {
            this.host.stars[i] = null;
        }
        RateDialog host = this.host;
        if (host.reviewManager != null) {
            try {
                host.reviewManager.removeObserver(host.reviewListener);
            } catch (Throwable ignored) {
            }
            // Cleared even if the removal threw, so a later destroy does not touch it again.
            host.reviewManager = null;
        }
        try {
            this.host.dismiss();
        } catch (Throwable ignored) {
        }
    }
}
