/*
 * Stand-in for Connect SDK's WebOSTVMouseSocketConnection (not served by any registry): the
 * webOS pointer input socket. It asks the TV for the socket's address
 * (ssap://com.webos.service.networkinput/getPointerInputSocket) and holds what is sent until the
 * socket is there. Each input is one text frame of "key:value" lines ending in a blank line.
 */
package com.connectsdk.service.webos;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebOSTVMouseSocketConnection {
    private static final OkHttpClient client = new OkHttpClient();
    public final DeviceService service;
    public WebSocket socket;
    public final List<String> pending = new ArrayList<>();
    public volatile boolean closed;

    public WebOSTVMouseSocketConnection(DeviceService service) {
        this.service = service;
        new ServiceCommand<ResponseListener<Object>>(service, "ssap://com.webos.service.networkinput/getPointerInputSocket",
                null, true, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                open(((JSONObject) response).optString("socketPath"));
            }

            @Override
            public void onError(ServiceCommandError error) {
                close();
            }
        }).send();
    }

    private synchronized void open(String socketPath) {
        if (closed) {
            return;
        }
        socket = client.newWebSocket(new Request.Builder().url(socketPath).build(), new WebSocketListener() {
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed = true;
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed = true;
            }
        });
        for (String frame : pending) {
            socket.send(frame);
        }
        pending.clear();
    }

    private synchronized void send(String frame) {
        if (socket != null) {
            socket.send(frame);
        } else if (!closed) {
            pending.add(frame);
        }
    }

    public void button(String name) {
        send("type:button\nname:" + name + "\n\n");
    }

    public void click() {
        send("type:click\n\n");
    }

    public void move(double dx, double dy) {
        send("type:move\ndx:" + dx + "\ndy:" + dy + "\ndown:0\n\n");
    }

    public void scroll(double dx, double dy) {
        send("type:scroll\ndx:" + dx + "\ndy:" + dy + "\n\n");
    }

    public synchronized void close() {
        closed = true;
        pending.clear();
        if (socket != null) {
            socket.close(1000, null);
        }
    }
}
