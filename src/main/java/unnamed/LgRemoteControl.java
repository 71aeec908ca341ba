/*
 * Turns remote key codes into commands for the webOS service of the device that
 * DeviceConnectController reports as connected. Every path looks that service up afresh and does
 * nothing when there is none. Button presses share one pointer socket kept in the singleton; it is
 * reused across presses and replaced when the service changes or the socket closes. Other keys are
 * one-off ssap requests with an optional JSON payload.
 */
package unnamed;

import com.connectsdk.DeviceConnectController;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.webos.WebOSTVMouseSocketConnection;

import org.json.JSONObject;

/**
 * Sends the LG remote's keys to the connected webOS TV. The d-pad, back, home, enter, channel
 * list and digits are buttons on the TV's pointer input socket; power, volume, mute, channel and
 * 3D are ssap requests. Codes: 1 up, 2 down, 3 left, 4 right, 5 back, 6 home, 7 ok, 8 enter,
 * 9 power, 11/12 volume up/down, 13/14 mute on/off, 15/16 3D on/off, 17/18 channel up/down,
 * 19 channel list.
 */
public final class LgRemoteControl {
    public static LgRemoteControl instance;
    /**
     * The pointer input socket of the connected TV.
     */
    public WebOSTVMouseSocketConnection pointer;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized LgRemoteControl getInstance() {
        if (instance == null) {
            instance = new LgRemoteControl();
        }
        return instance;
    }

    public static void sendKey(int code) {
        // Codes 0, 10 and anything above 19 fall to default and do nothing.
        switch (code) {
            case 1: sendButton("UP"); break;
            case 2: sendButton("DOWN"); break;
            case 3: sendButton("LEFT"); break;
            case 4: sendButton("RIGHT"); break;
            case 5: sendButton("BACK"); break;
            case 6: sendButton("HOME"); break;
            case 7:
            case 8: sendButton("ENTER"); break;
            case 9: request("ssap://system/turnOff", null); break;
            case 11: request("ssap://audio/volumeUp", null); break;
            case 12: request("ssap://audio/volumeDown", null); break;
            case 13:
            // 13 sends mute true and 14 sends mute false.
            case 14: request("ssap://audio/setMute", payload("mute", code == 13)); break;
            case 15: request("ssap://com.webos.service.tv.display/set3DOn", null); break;
            case 16: request("ssap://com.webos.service.tv.display/set3DOff", null); break;
            case 17: request("ssap://tv/channelUp", null); break;
            case 18: request("ssap://tv/channelDown", null); break;
            case 19: sendButton("LIST"); break;
            default: break;
        }
    }

    public static JSONObject payload(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The connected TV's webOS service, or null.
     */
    public static DeviceService webOSService() {
        ConnectableDevice device = DeviceConnectController.getInstance().getConnectableDevice();
        // The service is looked up by the name webOS TV; the result is null when the device has
        // none.
        return device == null ? null : device.getServiceByName("webOS TV");
    }

    public static void request(String uri, JSONObject payload) {
        DeviceService service = webOSService();
        if (service != null) {
            new ServiceCommand<ResponseListener<Object>>(service, uri, payload, true, null).send();
        }
    }

    /**
     * Presses a button on the pointer input socket, opening one first when there is none open
     * for the connected TV.
     */
    public static void sendButton(String name) {
        LgRemoteControl self = getInstance();
        DeviceService service = webOSService();
        if (service == null) {
            return;
        }
        synchronized (self) {
            // Holding the singleton's lock stops two threads from each opening a socket. The
            // identity check makes a switch to another TV open a new socket.
            if (self.pointer == null || self.pointer.service != service || self.pointer.closed) {
                self.pointer = new WebOSTVMouseSocketConnection(service);
            }
            self.pointer.button(name);
        }
    }
}
