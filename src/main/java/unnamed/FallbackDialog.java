/*
 * Shows a spinner dialog that cannot be cancelled. After durationMs it closes itself on the main
 * thread and asks the interstitial controller to load and show an ad with callback. The done flag
 * makes the delayed step and onDestroy exclusive, so callback goes to exactly one path: to the
 * controller, or to onFinished(NONE) when the dialog is destroyed first or no activity is left.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A short wait shown before an interstitial: after durationMs it closes and the interstitial
 * shows; callback finishes when the ad is done, or at once when none shows.
 */
public final class FallbackDialog extends DialogFragment {
    public AdListener callback;
    public long durationMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean done;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        handler.postDelayed(this::showAd, durationMs);
    }

    private void showAd() {
        if (done) {
            return;
        }
        done = true;
        FragmentActivity activity = getActivity();
        // The activity is read before dismissing, because the fragment may be detached afterwards.
        dismissAllowingStateLoss();
        if (activity != null) {
            InterstitialAdController.getInstance(activity).loadInterstitial(activity, callback, true, null);
        } else if (callback != null) {
            callback.onFinished(AdFormat.NONE);
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed step so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        if (!done) {
            done = true;
            if (callback != null) {
                callback.onFinished(AdFormat.NONE);
            }
        }
        super.onDestroy();
    }
}
