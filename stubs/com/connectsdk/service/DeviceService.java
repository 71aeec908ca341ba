/*
 * Stand-in for Connect SDK's DeviceService (not served by any registry), written from the app's
 * calls. One service of a discovered TV: connecting checks that the TV still serves the
 * description it announced by SSDP; WebOSTVService replaces that with the webOS handshake.
 */
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;

import java.net.HttpURLConnection;
import java.net.URL;

public class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE }

    public final String serviceId;
    public final String ipAddress;
    public final String location;
    public ConnectableDevice device;
    public PairingType pairingType;
    public volatile boolean connected;

    public DeviceService(String serviceId, String ipAddress, String location) {
        this.serviceId = serviceId;
        this.ipAddress = ipAddress;
        this.location = location;
    }

    public void setPairingType(PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * In this stub, connecting fetches the announced location on a background thread with 3-second
     * timeouts. It reports ready only on HTTP 200 and reports failure otherwise, whereas Connect
     * SDK's base DeviceService does nothing on connect.
     */
    public void connect() {
        Util.runInBackground(() -> {
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(location).openConnection();
                http.setConnectTimeout(3000);
                http.setReadTimeout(3000);
                int code = http.getResponseCode();
                http.disconnect();
                if (code != 200) {
                    throw new java.io.IOException("HTTP " + code);
                }
                connected = true;
                device.onServiceReady(this);
            } catch (Exception e) {
                device.onServiceFailed(this, new ServiceCommandError(0, String.valueOf(e.getMessage())));
            }
        });
    }

    public void disconnect() {
        boolean was = connected;
        connected = false;
        if (was) {
            device.onServiceDisconnected(this);
        }
    }

    public void sendPairingKey(String pairingKey) {
    }

    public void sendCommand(ServiceCommand<?> command) {
        command.notifyError(new ServiceCommandError(501, serviceId + " takes no commands"));
    }
}
