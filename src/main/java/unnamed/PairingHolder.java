/*
 * Listens to a ConnectableDevice and, when it asks for pairing, schedules dialog work on the UI
 * thread; sendPairingCode later delivers the code the user typed. The fragment passed in is kept
 * as a PairingState and cast back to RemoteFragment when device type 5 needs it.
 */
package unnamed;

import com.brimevo.remotecontrol.fragment.RemoteFragment;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

/**
 * The remote screen's pairing: a TV that asks for a code gets the PIN dialog (ObfuscatedRunner
 * kind 28), and the code typed there goes to the TV that asked (the Sony registration, or the
 * connected device).
 */
public final class PairingHolder implements ConnectableDeviceListener {
    public final PairingState state;

    public PairingHolder(RemoteFragment fragment) {
        this.state = fragment;
    }

    public void sendPairingCode(String code) {
        // Device type 5 registers the code with SonyRemoteController on a background thread and
        // returns, so the connected device is never used for that type.
        if (DeviceType.getDeviceType() == 5) {
            Util.runInBackground(() -> SonyRemoteController.getInstance().register(code,
                    new RemoteInitTask((RemoteFragment) state, 2)));
            return;
        }
        // For other types the code goes to the currently connected device; with no device it is
        // dropped without notice.
        ConnectableDevice device = DeviceConnectController.getInstance().getConnectableDevice();
        if (device != null) {
            device.sendPairingKey(code);
        }
    }

    @Override
    public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        // Device, service and pairing type are ignored; every pairing request leads to the same
        // runner.
        Util.runOnUI(new ObfuscatedRunner(this, 28));
    }

    /**
     * Ready, disconnect and failure events need no action from this listener.
     */
    @Override
    public void onDeviceReady(ConnectableDevice device) {
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice device) {
    }

    @Override
    public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
    }
}
