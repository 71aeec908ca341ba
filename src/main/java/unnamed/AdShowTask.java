/*
 * run asks the shared app-open manager to show for the activity, with this task as listener. When
 * show returns false, it falls back to an immediate load request on the same thread. Errors are
 * logged with a prefix. The finish callback clears the activity's adRequested flag. kind and
 * inForeground are stored but never read.
 */
package unnamed;

import androidx.appcompat.app.AppOpenAdActivity;

/**
 * On return to the app: shows the loaded app-open ad, or requests one when none is loaded.
 */
public final class AdShowTask implements Runnable, AdListener {
    public final int kind;
    public final AppOpenAdActivity activity;
    public final boolean inForeground;

    public AdShowTask(int kind, AppOpenAdActivity activity, boolean inForeground) {
        this.kind = kind;
        this.activity = activity;
        this.inForeground = inForeground;
    }

    @Override
    public void run() {
        if (!AppOpenAdActivity.appOpenAdManager.show(activity, this)) {
            new AdRequestTask(activity, 0).run();
        }
    }

    @Override
    public void onError(String error) {
        AdLogger.log("AppOpenAd: " + error);
    }

    /**
     * The shown ad closed: its own finish must not count as a new return to the app.
     */
    @Override
    public void onFinished(AdFormat format) {
        activity.adRequested = false;
    }
}
