/*
 * Final wrappers forward to AdFragmentHost's shouldShowAd, showAd and showAdOrFallback, so all
 * screens share one ad path. The class also supplies a visibility setter that skips redundant
 * changes, a background thread launcher, and empty hooks for status and clicks.
 */
package unnamed;

import android.view.View;

/**
 * Base of the app's fragments: the ad calls of AdFragmentHost under the names the screens use,
 * and small view helpers.
 */
public class BaseFragment extends AdFragmentHost implements View.OnClickListener {

    public final boolean hasConnection() {
        // Returns exactly what shouldShowAd decides.
        return shouldShowAd();
    }

    public final void showWithAction(AdListener listener, boolean show) {
        showAd(listener, show);
    }

    public final void showInterstitial(AdRunnable runnable) {
        showAdOrFallback(runnable);
    }

    /**
     * The connect screen opens after an interstitial try (ReshowAction).
     */
    public final void connectDevice(ReshowAction action) {
        showAd(action, shouldShowAd());
    }

    public static void setViewVisibility(int visibility, View view) {
        // Null views are ignored, and the visibility is written only when it differs.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Runs the task on a background thread.
     */
    public final void launchTask(Runnable task) {
        // Starts a new, unpooled thread per call, and nothing tracks or joins it.
        new Thread(task).start();
    }

    public void showStatus(String ssid) {
    }

    public void resetState() {
    }

    @Override
    public void onClick(View view) {
    }
}
