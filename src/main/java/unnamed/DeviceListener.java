/*
 * Every callback moves to the UI thread through Util.runOnUI before it touches the fragment's
 * dialogs, activity or binding. When the device is ready it is stored in DeviceConnectController,
 * the event is logged and the picker activity finishes; a disconnect only closes the pairing
 * dialogs; a failure runs reset, which disconnects and listens to discovery again. The fragment
 * holds the state that all these paths share.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.WeakAlertDialog;

import com.brimevo.remotecontrol.fragment.ConnectToTvFragment;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

/**
 * Follows the connection the device picker started: a ready TV becomes the connected one and the
 * picker returns OK; pairing shows the confirm or PIN dialog; a failure resets the picker.
 */
public final class DeviceListener implements ConnectableDeviceListener {
    public final ConnectToTvFragment fragment;

    public DeviceListener(ConnectToTvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeviceReady(ConnectableDevice device) {
        Util.runOnUI(() -> {
            WeakAlertDialog.dismiss(fragment.pairingDialog);
            WeakAlertDialog.dismiss(fragment.pairingCodeDialog);
            // The dialogs close first even when the activity is gone or finishing; in that case
            // the device is not stored and no result is set.
            if (fragment.activity == null || fragment.activity.isFinishing()) {
                return;
            }
            DeviceConnectController.getInstance().setConnectableDevice(device);
            fragment.logEvent("app:connected_to_tv");
            fragment.activity.setResult(Activity.RESULT_OK);
            fragment.activity.finish();
        });
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice device) {
        Util.runOnUI(() -> {
            WeakAlertDialog.dismiss(fragment.pairingDialog);
            WeakAlertDialog.dismiss(fragment.pairingCodeDialog);
        });
    }

    @Override
    public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        Util.runOnUI(() -> {
            // A null binding means the fragment's view is gone, so no dialog is shown.
            if (fragment.binding == null) {
                return;
            }
            // Only PIN_CODE uses the code entry dialog; every other pairing type gets the confirm
            // dialog.
            if (pairingType == DeviceService.PairingType.PIN_CODE) {
                fragment.pairingCodeDialog.show();
            } else {
                fragment.pairingDialog.show();
            }
        });
    }

    @Override
    public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        Util.runOnUI(() -> reset(fragment));
    }

    /** Drops the pending connection and lists the discovered TVs again. */
    public static void reset(ConnectToTvFragment fragment) {
        // device is null when no connection was started; otherwise it is disconnected before
        // disconnectAndReset runs.
        if (fragment.device != null) {
            fragment.device.disconnect();
        }
        fragment.disconnectAndReset();
        // The discovery listener is added again only while the fragment still has a view.
        if (fragment.binding != null) {
            DiscoveryManager.getInstance().addListener(fragment);
        }
    }
}
