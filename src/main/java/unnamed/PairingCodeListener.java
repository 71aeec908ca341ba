/*
 * One listener class serves both dialog buttons; it tells them apart by the kind it was built
 * with, not by the which argument.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.brimevo.remotecontrol.fragment.ConnectToTvFragment;

/**
 * Buttons of the PIN dialog: kind 1 (OK) sends the typed code to the TV, kind 0 (cancel) drops
 * the pending connection.
 */
public final class PairingCodeListener implements DialogInterface.OnClickListener {
    public final ConnectToTvFragment fragment;
    public final EditText input;
    public final int kind;

    public PairingCodeListener(ConnectToTvFragment fragment, EditText input, int kind) {
        this.fragment = fragment;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The code is trimmed, so " 1234 " is sent as "1234"; when fragment.device is null, even
        // the OK button falls through to DeviceListener.reset.
        if (kind == 1 && fragment.device != null) {
            fragment.device.sendPairingKey(input.getText().toString().trim());
        } else {
            DeviceListener.reset(fragment);
        }
    }
}
