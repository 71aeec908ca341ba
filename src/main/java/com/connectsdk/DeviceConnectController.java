/*
 * A lazily created, process-wide singleton wrapping one ConnectableDevice; every getter copes with
 * no device by answering false or null.
 */
package com.connectsdk;

import com.connectsdk.device.ConnectableDevice;

/**
 * Holds the TV the app is connected to. Every remote reads its address and family from here.
 */
public class DeviceConnectController {
    private static DeviceConnectController instance;
    public ConnectableDevice device;

    /**
     * synchronized so two threads asking at once still get the same instance.
     */
    public static synchronized DeviceConnectController getInstance() {
        if (instance == null) {
            instance = new DeviceConnectController();
        }
        return instance;
    }

    public ConnectableDevice getConnectableDevice() {
        return device;
    }

    public void setConnectableDevice(ConnectableDevice device) {
        this.device = device;
    }

    public boolean isConnected() {
        // Needs both a device and a live connection; a device that has lost its link reads as not
        // connected.
        return device != null && device.isConnected();
    }

    public String getIpAddress() {
        return device != null ? device.getIpAddress() : null;
    }

    public boolean isAndroidTV() {
        // Checks the device's service id against "AndroidTV"; any other id, or none, gives false.
        return device != null && "AndroidTV".equals(device.getServiceId());
    }

    /** Drops the connection; the device is forgotten. */
    public void disconnect() {
        ConnectableDevice connected = device;
        // Cleared before disconnect is called, so code reading the controller during the
        // disconnect already sees no device.
        device = null;
        if (connected != null) {
            connected.disconnect();
        }
    }
}
