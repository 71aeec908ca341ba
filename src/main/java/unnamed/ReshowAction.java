/*
 * Ad-finish callback that opens the connect screen from a fragment.
 */
package unnamed;

import android.content.Intent;

import com.brimevo.remotecontrol.ui.ConnectToTvActivity;

/**
 * After the interstitial try, opens the connect screen for result 1000 (RemoteFragment rebuilds
 * its tabs when a TV got connected).
 */
public final class ReshowAction extends AdFinishCallback {
    public final ClickAdFragment fragment;

    public ReshowAction(ClickAdFragment fragment) {
        super(fragment, 0);
        this.fragment = fragment;
    }

    @Override
    public void onFinished(AdFormat format) {
        // The fragment may be detached by the time the ad ends. requireContext would then throw,
        // so the launch is skipped.
        if (fragment.isAdded()) {
            // The result comes back to this fragment's onActivityResult with request code 1000.
            fragment.startActivityForResult(new Intent(fragment.requireContext(), ConnectToTvActivity.class), 1000);
        }
    }
}
