/*
 * Dialog button listener that resets the fragment's pending device state through DeviceListener,
 * whichever button fires it.
 */
package unnamed;

import android.content.DialogInterface;

import com.brimevo.remotecontrol.fragment.ConnectToTvFragment;

/**
 * Cancel on the pairing prompt: the pending connection is dropped.
 */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final ConnectToTvFragment fragment;
    public final int kind;

    public CancelListener(ConnectToTvFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are ignored, and kind is stored but never read here.
        DeviceListener.reset(fragment);
    }
}
