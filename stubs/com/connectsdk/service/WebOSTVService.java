/*
 * Stand-in for Connect SDK's WebOSTVService (not served by any registry), written from the app's
 * calls. It connects to the TV's webOS socket (ws://TV:3000/), registers with the stored client
 * key or asks for pairing (on-screen prompt, or a PIN when the TV answers so), and sends request
 * and subscribe messages, answering each through its listener.
 */
package com.connectsdk.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.capability.MouseControl;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.webos.WebOSTVMouseSocketConnection;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebOSTVService extends DeviceService implements MouseControl {
    public static final String ID = "webOS TV";
    public static final int PORT = 3000;
    private static final OkHttpClient client = new OkHttpClient();

    public final Map<String, ServiceCommand<?>> requests = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger();
    public WebSocket socket;
    public String clientKey;
    /** The pointer input socket of the trackpad (MouseControl). */
    public WebOSTVMouseSocketConnection mouseSocket;

    public WebOSTVService(String ipAddress, String location) {
        super(ID, ipAddress, location);
        // This stub reads the client key from private SharedPreferences, keyed by the TV's IP
        // address, and writes it back on registration; Connect SDK keeps the key in the service's
        // config instead.
        clientKey = keys().getString(ipAddress, null);
    }

    private static SharedPreferences keys() {
        Context context = DiscoveryManager.getInstance().context;
        return context.getSharedPreferences("webos_client_keys", Context.MODE_PRIVATE);
    }

    public String getClientKey() {
        return clientKey;
    }

    @Override
    public void connect() {
        Request request = new Request.Builder().url("ws://" + ipAddress + ":" + PORT + "/").build();
        // This stub opens the webOS socket with OkHttp on plain ws port 3000, whereas Connect SDK
        // uses its own WebSocket client class for it.
        socket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                try {
                    JSONObject payload = new JSONObject();
                    payload.put("forcePairing", false);
                    payload.put("pairingType", pairingType == PairingType.PIN_CODE ? "PIN" : "PROMPT");
                    if (clientKey != null) {
                        payload.put("client-key", clientKey);
                    }
                    // The register manifest here asks for only three permissions and carries no
                    // signature, whereas Connect SDK sends a signed manifest that lists many more
                    // permissions.
                    payload.put("manifest", new JSONObject().put("permissions", new org.json.JSONArray()
                            .put("CONTROL_INPUT_MEDIA_PLAYBACK").put("LAUNCH").put("READ_INSTALLED_APPS")));
                    webSocket.send(new JSONObject().put("type", "register").put("id", "register_0")
                            .put("payload", payload).toString());
                } catch (Exception e) {
                    fail(e.toString());
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                handleMessage(text);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (connected) {
                    closed();
                } else {
                    fail(String.valueOf(t.getMessage()));
                }
            }
        });
    }

    private void handleMessage(String text) {
        try {
            JSONObject message = new JSONObject(text);
            String type = message.optString("type");
            String id = message.optString("id");
            JSONObject payload = message.optJSONObject("payload");
            if ("register_0".equals(id)) {
                if ("registered".equals(type)) {
                    clientKey = payload.optString("client-key", clientKey);
                    keys().edit().putString(ipAddress, clientKey).apply();
                    connected = true;
                    device.onServiceReady(this);
                } else if ("response".equals(type) && payload != null && payload.has("pairingType")) {
                    device.onServicePairingRequired(this, "PIN".equals(payload.optString("pairingType"))
                            ? PairingType.PIN_CODE : PairingType.FIRST_SCREEN);
                } else if ("error".equals(type)) {
                    fail(message.optString("error"));
                }
                return;
            }
            ServiceCommand<?> command = requests.get(id);
            if (command == null) {
                return;
            }
            if (!"subscribe".equals(command.type)) {
                requests.remove(id);
            }
            if ("error".equals(type) || (payload != null && !payload.optBoolean("returnValue", true))) {
                command.notifyError(new ServiceCommandError(0, message.optString("error", text)));
            } else {
                command.notifySuccess(payload);
            }
        } catch (Exception ignored) {
        }
    }

    private void fail(String error) {
        connected = false;
        socket = null;
        device.onServiceFailed(this, new ServiceCommandError(0, error));
    }

    private void closed() {
        socket = null;
        for (ServiceCommand<?> command : requests.values()) {
            command.notifyError(new ServiceCommandError(0, "connection closed"));
        }
        requests.clear();
        super.disconnect();
    }

    @Override
    public void disconnect() {
        WebSocket webSocket = socket;
        socket = null;
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
        super.disconnect();
    }

    @Override
    public void sendPairingKey(String pairingKey) {
        send("request", "ssap://pairing/setPin", payloadOf("pin", pairingKey), null);
    }

    @Override
    public void sendCommand(ServiceCommand<?> command) {
        send(command.type, command.target, command.payload, command);
    }

    private void send(String type, String uri, JSONObject payload, ServiceCommand<?> command) {
        WebSocket webSocket = socket;
        if (webSocket == null) {
            if (command != null) {
                command.notifyError(new ServiceCommandError(0, "not connected"));
            }
            return;
        }
        String id = type + "_" + nextId.incrementAndGet();
        try {
            JSONObject message = new JSONObject().put("type", type).put("id", id).put("uri", uri);
            if (payload != null) {
                message.put("payload", payload);
            }
            if (command != null) {
                requests.put(id, command);
            }
            webSocket.send(message.toString());
        } catch (Exception e) {
            requests.remove(id);
            if (command != null) {
                command.notifyError(new ServiceCommandError(0, e.toString()));
            }
        }
    }

    @Override
    public synchronized void connectMouse() {
        if (mouseSocket == null || mouseSocket.closed) {
            mouseSocket = new WebOSTVMouseSocketConnection(this);
        }
    }

    @Override
    public synchronized void disconnectMouse() {
        if (mouseSocket != null) {
            mouseSocket.close();
            mouseSocket = null;
        }
    }

    @Override
    public void click() {
        connectMouse();
        mouseSocket.click();
    }

    @Override
    public void move(double dx, double dy) {
        connectMouse();
        mouseSocket.move(dx, dy);
    }

    @Override
    public void scroll(double dx, double dy) {
        connectMouse();
        mouseSocket.scroll(dx, dy);
    }

    private static JSONObject payloadOf(String key, String value) {
        try {
            return new JSONObject().put(key, value);
        } catch (Exception e) {
            return null;
        }
    }
}
