/*
 * Gates interstitial ads behind a click counter. Each showAd call either hands AdFormat.NONE to
 * the callback at once or, after more than five counted calls with ads enabled and an ad ready,
 * resets the count and shows an interstitial through an AdRunnable. In ad-free mode the callback
 * gets NONE and the call is not counted. When no primary ad is loaded, the callback gets NONE
 * first, and then the ad manager is created if needed and initialized so a later call can find a
 * loaded ad. retryShowAd sends its request to the parent fragment when one was captured as
 * listener in onAttach.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AdActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brimevo.remotecontrol.fragment.RemoteFragment;

public class ClickAdFragment extends BaseFragment {
    public static final int INITIAL_CLICKS;

    public ParentListener listener;

    public int clickCount = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener stays null unless the parent implements ParentListener, so retries then run on
        // this fragment itself.
        final Fragment parent = getParentFragment();
        if (parent instanceof ParentListener) {
            listener = (ParentListener) parent;
        }
    }

    /**
     * synchronized keeps the increment, the threshold test and the reset of clickCount from
     * interleaving across threads.
     */
    public final synchronized void showAd(AdFinishCallback callback) {
        if (AdPolicy.isAdFree(activity)) {
            // Exceptions from the callback are swallowed so they cannot escape to the caller.
            try {
                callback.onFinished(AdFormat.NONE);
            } catch (Throwable ignored) {
            }
            return;
        }
        // Example: the sixth counted call makes clickCount 6, which passes the greater-than-five
        // test below.
        clickCount++;
        // After more than five clicks, show an ad if one is ready
        if (clickCount > 5 && isAdEnabled()) {
            // && binds tighter than ||, so either a loaded primary ad or a loaded backup ad
            // qualifies.
            if (adManager != null && adManager.getSettings().isLoaded() || isBackupAdLoaded()) {
                clickCount = 0;
                showInterstitial(new AdRunnable(3, this, callback));
                return;
            }
        }
        // Reached with a loaded ad only when the count is still five or less or ads are disabled,
        // so clickCount keeps growing.
        if (adManager != null && adManager.getSettings().isLoaded()) {
            new StringBuilder("numberClick: ").append(clickCount);
            try {
                callback.onFinished(AdFormat.NONE);
            } catch (Throwable ignored) {
            }
            return;
        }

        try {
            callback.onFinished(AdFormat.NONE);
        } catch (Throwable ignored) {
        }

        // No ad is ready at this point, so loading starts after the callback has already been told
        // NONE.
        if (adManager == null) {
            adManager = new AdViewManager(activity);
        }

        if (adManager != null) {
            FragmentActivity activity = this.activity;
            if (activity != null && activity instanceof AdActivity) {
                try {
                    AdActivity adActivity = (AdActivity) activity;
                } catch (Throwable ignored) {
                }
            }
            adManager.initialize(activity, null);
        }
    }

    private boolean isBackupAdLoaded() {
        if (adManager == null) {
            return false;
        }
        BackupAd backupAd = adManager.getSettings().backupAd;
        return backupAd != null && backupAd.isLoaded();
    }

    public final void retryShowAd() {
        if (listener != null) {
            // Nested fragments route ad requests through the parent RemoteFragment
            ClickAdFragment parentFragment = (RemoteFragment) listener;
            parentFragment.showAd(new ReshowAction(parentFragment));
        } else {
            showAd(new ReshowAction(this));
        }
    }

    public final void requestAd() {
        showAd(new AdAction(this, 1));
    }

    static {
        INITIAL_CLICKS = 0;
    }
}
