/*
 * Stand-in for Connect SDK's ConnectableDeviceListener (not served by any registry): what a device
 * reports while the app connects to it.
 */
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

/**
 * Connect SDK's listener also has onCapabilityUpdated; this stub declares no such callback.
 */
public interface ConnectableDeviceListener {
    void onDeviceReady(ConnectableDevice device);

    void onDeviceDisconnected(ConnectableDevice device);

    void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType);

    void onConnectionFailed(ConnectableDevice device, ServiceCommandError error);
}
