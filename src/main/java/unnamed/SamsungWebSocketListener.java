/*
 * Handles OkHttp WebSocket events for a TV connection held in a DownloadManager. Each text message
 * is parsed as JSON and dispatched by its "event" field to disconnect handling, an authorization
 * failure, the first connect event, or channel-list parsing. The first connect may store a token
 * and always marks the connection connected. For channel results, a non-empty list is posted as a
 * ChannelListUpdate to the callbacks' dispatcher, while an empty result or any thrown error calls
 * onChannelsUnavailable. onClosed and onFailure both pass the socket to onSocketClosed.
 */
package unnamed;

import com.brimevo.remotecontrol.remote.samsung.model.ChannelItem;
import com.brimevo.remotecontrol.remote.samsung.model.SSChannel;
import com.brimevo.remotecontrol.remote.samsung.model.SSChannelData;

import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONObject;

public final class SamsungWebSocketListener extends WebSocketListener {
    public final DownloadManager connection;

    public SamsungWebSocketListener(DownloadManager connection) {
        this.connection = connection;
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        DownloadManager connection = this.connection;
        try {
            String event = new JSONObject(text).getString("event");
            if ("ms.channel.clientDisconnect".equals(event)) {
                connection.handleDisconnect();
                return;
            }
            if ("ms.channel.unauthorized".equals(event)) {
                // An unauthorized event is reported only before the connection is established;
                // after that it is ignored.
                if (!connection.connected) {
                    ConnectionListener connectionListener = connection.listener;
                    if (connectionListener != null) {
                        connectionListener.onFailure("unauthorized");
                    }
                }
                return;
            }
            // A connect event that arrives after connection falls through this branch and is
            // treated as a channel message below.
            if ("ms.channel.connect".equals(event) && !connection.connected) {
                // Port 8002 connections hand out a token on the first connect event
                boolean isTokenPort = connection.port == 8002;
                if (isTokenPort) {
                    String token = connection.token;
                    // An existing token is kept; only an empty or missing token is read from the
                    // "data" object, which is re-parsed from its string form.
                    if (token == null || token.length() == 0) {
                        try {
                            connection.token = new JSONObject(String.valueOf(new JSONObject(text).get("data"))).getString("token");
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // The connection is marked connected even if token extraction failed above.
                connection.connected = true;
                ConnectionListener connectionListener2 = connection.listener;
                if (connectionListener2 != null) {
                    connectionListener2.onConnected();
                    return;
                }
                return;
            }
            // Any event other than an installed-app reply or a repeated connect means no channel
            // list is available.
            if (!"ed.installedApp.get".equals(event) && !"ms.channel.connect".equals(event)) {
                ChannelCallbacks channelCallbacks = connection.channelCallbacks;
                if (channelCallbacks != null) {
                    channelCallbacks.onChannelsUnavailable();
                    return;
                }
                return;
            }
            SSChannel channel = (SSChannel) new JsonParser().parse(text);
            if (channel == null) {
                ChannelCallbacks callbacks = connection.channelCallbacks;
                if (callbacks != null) {
                    callbacks.onChannelsUnavailable();
                    return;
                }
                return;
            }
            SSChannelData data = channel.getData();
            List<ChannelItem> channelList = data != null ? data.getDataChannels() : null;
            // A null data object or a null channel list yields size 0, so both end up in the
            // unavailable path.
            int size = channelList != null ? channelList.size() : 0;
            if (size <= 0) {
                ChannelCallbacks callbacks2 = connection.channelCallbacks;
                if (callbacks2 != null) {
                    callbacks2.onChannelsUnavailable();
                    return;
                }
                return;
            }
            ChannelCallbacks callbacks3 = connection.channelCallbacks;
            if (callbacks3 != null) {
                ChannelListUpdate update = new ChannelListUpdate(21, callbacks3, channelList);
                // The update is posted through the dispatcher, so listeners receive the list on
                // whatever thread that dispatcher runs.
                callbacks3.dispatcher.post(update);
            }
        } catch (Throwable error) {
            ChannelCallbacks callbacks4 = connection.channelCallbacks;
            if (callbacks4 != null) {
                error.getMessage();
                callbacks4.onChannelsUnavailable();
            }
        }
    }

    /**
     * A failed or closed socket that is still the current one ends the connection.
     */
    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        this.connection.onSocketClosed(webSocket);
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        // A close is handled the same way as a failure, with no error or response.
        onFailure(webSocket, null, null);
    }
}
