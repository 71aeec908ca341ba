/*
 * Stand-in for Connect SDK's URLServiceSubscription (not served by any registry): a subscription
 * to a TV service URI whose listener hears every message sent for it until the service closes.
 */
package com.connectsdk.service.command;

import com.connectsdk.service.WebOSTVService;
import com.connectsdk.service.capability.listeners.ResponseListener;

import org.json.JSONObject;

public class URLServiceSubscription<T extends ResponseListener<? extends Object>> extends ServiceCommand<T> {
    public URLServiceSubscription(WebOSTVService service, String uri, JSONObject payload, boolean isWebOS, T listener) {
        super(service, uri, payload, isWebOS, listener);
        type = "subscribe";
    }
}
