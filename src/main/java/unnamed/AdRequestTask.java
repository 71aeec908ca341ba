/*
 * When run, asks the activity class's shared app-open ad manager to load for the stored activity,
 * passing null for both remaining arguments; the stored kind is never read.
 */
package unnamed;

import androidx.appcompat.app.AppOpenAdActivity;

/**
 * Requests the next app-open ad for AppOpenAdActivity.
 */
public final class AdRequestTask implements Runnable {
    public final AppOpenAdActivity activity;
    public final int kind;

    public AdRequestTask(AppOpenAdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppOpenAdActivity.appOpenAdManager.load(activity, null, null);
    }
}
