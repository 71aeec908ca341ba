package unnamed;

/**
 * Facts about this device.
 */
public final class DeviceInfo {
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
