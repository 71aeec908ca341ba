/*
 * Reads the connected device from DeviceConnectController on each call and maps its service id
 * string to a small int code.
 */
package unnamed;

import com.connectsdk.DeviceConnectController;
import com.connectsdk.device.ConnectableDevice;

/**
 * The family of the connected TV, from its service: 1 LG webOS, 2 Roku, 3 Samsung, 4 Fire TV,
 * 5 Sony, 0 when nothing is connected or the family is unknown.
 */
public final class DeviceType {
    public static int getDeviceType() {
        ConnectableDevice device = DeviceConnectController.getInstance().getConnectableDevice();
        if (device == null) {
            return 0;
        }
        // The match is exact and case-sensitive: "Roku" gives 2, but "roku" falls to the default
        // 0.
        switch (device.getServiceId()) {
            case "webOS TV":
                return 1;
            case "Roku":
                return 2;
            case "Samsung":
                return 3;
            case "FireTV":
                return 4;
            case "Sony":
                return 5;
            default:
                return 0;
        }
    }
}
