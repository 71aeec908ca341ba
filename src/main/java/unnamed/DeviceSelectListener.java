/*
 * Both calls carry the adapter row index, not the device itself.
 */
package unnamed;

/**
 * Told which row of the device list was tapped.
 */
public interface DeviceSelectListener {
    void onDeviceSelected(int index);

    void onDeviceDeselected(int index);
}
