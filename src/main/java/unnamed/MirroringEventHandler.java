/*
 * Listens to the TV device's connection events and keeps a simple state: ready marks it connected,
 * while disconnects and failures both log and mark it failed. send hands outgoing commands to the
 * connection handler's thread.
 */
package unnamed;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.WebOSTVService;
import com.connectsdk.service.command.ServiceCommandError;

import org.json.JSONObject;

/**
 * The connection to the TV while mirroring: its handler threads, the device, its webOS service
 * and the holder of the mirroring service.
 */
public class MirroringEventHandler implements ConnectableDeviceListener {
    public ConnectionState state;
    public FlexibleHolder connectionHandler;
    public FlexibleHolder uibcRecvHandler;
    public FlexibleHolder commonRecvHandler;
    public ConnectionHolder2 holder;
    public ConnectableDevice device;
    public WebOSTVService tvService;

    public void fail(String message) {
        SdkUtils.logError("connection failed: %s", message);
        state = ConnectionState.FAILED;
    }

    /**
     * Sends a message to the TV's app-casting service on the connection thread.
     */
    public void send(JSONObject message) {
        // tvService is read when the posted task runs, not when send is called, so it must be set
        // by then.
        connectionHandler.postToHandler(() -> SdkUtils.sendAppCastingCommand(tvService, message));
    }

    @Override
    public void onDeviceReady(ConnectableDevice device) {
        state = ConnectionState.CONNECTED;
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice device) {
        fail("disconnected");
    }

    /**
     * Pairing requests are ignored, so the state stays as it was until the device is ready or
     * fails.
     */
    @Override
    public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
    }

    @Override
    public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        // A null error is logged as the text null.
        fail(String.valueOf(error));
    }
}
