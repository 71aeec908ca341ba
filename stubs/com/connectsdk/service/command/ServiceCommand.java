/*
 * Stand-in for Connect SDK's ServiceCommand (not served by any registry): one request to a TV
 * service, answered once through its listener.
 */
package com.connectsdk.service.command;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;

import org.json.JSONObject;

public class ServiceCommand<T extends ResponseListener<? extends Object>> {
    public final DeviceService service;
    public final String target;
    public final JSONObject payload;
    public final boolean isWebOS;
    public final T responseListener;
    public String type = "request";

    public ServiceCommand(DeviceService service, String target, JSONObject payload, boolean isWebOS, T listener) {
        this.service = service;
        this.target = target;
        this.payload = payload;
        this.isWebOS = isWebOS;
        this.responseListener = listener;
    }

    public void send() {
        service.sendCommand(this);
    }

    @SuppressWarnings("unchecked")
    public void notifySuccess(Object response) {
        if (responseListener != null) {
            ((ResponseListener<Object>) responseListener).onSuccess(response);
        }
    }

    public void notifyError(ServiceCommandError error) {
        if (responseListener != null) {
            responseListener.onError(error);
        }
    }
}
