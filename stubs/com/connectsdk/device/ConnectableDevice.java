/*
 * Stand-in for Connect SDK's ConnectableDevice (not served by any registry), written from the
 * app's calls: one TV found by SSDP, with the service its description names. connect() connects
 * that service and reports ready, pairing required, failure and disconnect to the listeners.
 */
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    public final String ipAddress;
    public final String friendlyName;
    public final String modelName;
    /**
     * This stub gives each device a single service, whereas Connect SDK's ConnectableDevice can
     * hold several.
     */
    public final DeviceService service;
    public final CopyOnWriteArrayList<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();

    public ConnectableDevice(String ipAddress, String friendlyName, String modelName, DeviceService service) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.service = service;
        service.device = this;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getServiceId() {
        return service.serviceId;
    }

    public DeviceService getServiceByName(String serviceName) {
        return service.serviceId.equals(serviceName) ? service : null;
    }

    public boolean hasCapability(String capability) {
        // Always false in this stub, whereas Connect SDK answers from the capabilities of the
        // device's services.
        return false;
    }

    public <T> T getCapability(Class<T> controllerClass) {
        return controllerClass.isInstance(service) ? controllerClass.cast(service) : null;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        service.setPairingType(pairingType);
    }

    public boolean isConnected() {
        return service.isConnected();
    }

    public void connect() {
        if (service.isConnected()) {
            onServiceReady(service);
        } else {
            service.connect();
        }
    }

    public void disconnect() {
        service.disconnect();
    }

    public void sendPairingKey(String pairingKey) {
        service.sendPairingKey(pairingKey);
    }

    public void onServiceReady(DeviceService deviceService) {
        for (ConnectableDeviceListener listener : listeners) {
            listener.onDeviceReady(this);
        }
    }

    public void onServicePairingRequired(DeviceService deviceService, DeviceService.PairingType pairingType) {
        for (ConnectableDeviceListener listener : listeners) {
            listener.onPairingRequired(this, deviceService, pairingType);
        }
    }

    public void onServiceFailed(DeviceService deviceService, ServiceCommandError error) {
        for (ConnectableDeviceListener listener : listeners) {
            listener.onConnectionFailed(this, error);
        }
    }

    public void onServiceDisconnected(DeviceService deviceService) {
        for (ConnectableDeviceListener listener : listeners) {
            listener.onDeviceDisconnected(this);
        }
    }

    @Override
    public String toString() {
        return friendlyName;
    }
}
