/*
 * Runs after the ad finishes: kind 0 closes the hosting activity and kind 2 opens
 * TvConnectionGuideActivity, while any other kind does nothing.
 */
package unnamed;

import android.content.Intent;

import com.brimevo.remotecontrol.ui.TvConnectionGuideActivity;

/**
 * A remote-screen action run after its interstitial try: 0 leaves the screen, 1 (a key press)
 * has nothing more to do, 2 opens the connection guide.
 */
public final class AdAction extends AdFinishCallback {
    public final ClickAdFragment fragment;

    public AdAction(ClickAdFragment fragment, int kind) {
        super(fragment, kind);
        this.fragment = fragment;
    }

    @Override
    public void onFinished(AdFormat format) {
        // The ad can finish after the fragment has left its activity, when requireActivity and
        // requireContext would throw, so the action is dropped.
        if (!fragment.isAdded()) {
            return;
        }
        if (kind == 0) {
            fragment.requireActivity().finish();
        } else if (kind == 2) {
            fragment.startActivity(new Intent(fragment.requireContext(), TvConnectionGuideActivity.class));
        }
    }
}
