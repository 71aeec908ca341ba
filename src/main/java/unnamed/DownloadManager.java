/*
 * A synchronized singleton drives one websocket at a time. connect cancels any old socket and
 * opens port 8002; SamsungWebSocketListener calls back into onSocketClosed, and handleDisconnect
 * either falls back to port 8001 or gives up. sendKey and requestApps build JSON messages, which
 * send writes only while connected is true. host, port, token and the flags are the state these
 * calls share, guarded by the instance lock in the synchronized methods.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import org.json.JSONObject;

/**
 * The Samsung TV remote channel, despite its name: a websocket to the TV's
 * api/v2/channels/samsung.remote.control, first on the token port 8002 (wss; the TV's
 * certificate is its own, so any is accepted), then on 8001 (ws) for TVs that have no token
 * port. Keys go out as ms.remote.control clicks; SamsungWebSocketListener reads the replies.
 */
public final class DownloadManager {
    /**
     * Created lazily by getInstance, so read it through that method.
     */
    public static DownloadManager instance;
    /**
     * The remote's name as the TV's pairing prompt shows it.
     */
    public static final String CLIENT_NAME = "Remote Control";
    /**
     * Android key names the remote screens send, and the Samsung keys they stand for. KEY_ names
     * go out as they are.
     */
    public static final Map<String, String> KEYS = new HashMap<>();

    static {
        // Flat array read in pairs: an even index holds the Android name and the next index its
        // Samsung key, so KEYCODE_BACK maps to KEY_RETURN.
        String[] pairs = {"KEYCODE_POWER", "KEY_POWER", "KEYCODE_VOLUME_UP", "KEY_VOLUP", "KEYCODE_VOLUME_DOWN", "KEY_VOLDOWN",
                "KEYCODE_VOLUME_MUTE", "KEY_MUTE", "KEYCODE_DPAD_UP", "KEY_UP", "KEYCODE_DPAD_DOWN", "KEY_DOWN",
                "KEYCODE_DPAD_LEFT", "KEY_LEFT", "KEYCODE_DPAD_RIGHT", "KEY_RIGHT", "KEYCODE_ENTER", "KEY_ENTER",
                "KEYCODE_CHANNEL_UP", "KEY_CHUP", "KEYCODE_CHANNEL_DOWN", "KEY_CHDOWN", "KEYCODE_INFO", "KEY_INFO",
                "KEYCODE_BACK", "KEY_RETURN", "KEYCODE_HOME", "KEY_HOME"};
        // Steps by 2; the array length is even, so pairs[i + 1] stays in range.
        for (int i = 0; i < pairs.length; i += 2) {
            KEYS.put(pairs[i], pairs[i + 1]);
        }
    }

    /**
     * True from connect until the channel is given up, so the remote screen starts the setup once.
     */
    public boolean ready;
    /**
     * The open socket, or null.
     */
    public WebSocket activeTask;
    /**
     * Told of the installed-app list the TV sends.
     */
    public ChannelCallbacks channelCallbacks;
    public ConnectionListener listener;
    public boolean connected;
    public int port;
    /**
     * Handed out by the TV on the token port; sent again on later connects so it does not ask.
     */
    public String token;
    public String host;
    public OkHttpClient client;

    public static synchronized DownloadManager getInstance() {
        // The method is synchronized on the class, so two first calls cannot create two instances.
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public final synchronized void connect(String host, ConnectionListener listener) {
        // Clears any previous socket first; that also resets ready, which is why ready is set true
        // after this call.
        cancelAll();
        this.host = host;
        this.listener = listener;
        this.ready = true;
        // Always starts on the token port; handleDisconnect drops to 8001 if this socket never
        // connects.
        open(8002);
    }

    public final synchronized void open(int port) {
        this.port = port;
        String url = (port == 8002 ? "wss://" : "ws://") + this.host + ":" + port
                + "/api/v2/channels/samsung.remote.control?name="
                + Base64.getEncoder().encodeToString(CLIENT_NAME.getBytes());
        // The token is added only on 8002 and only when non-empty; 8001 never sends it.
        if (port == 8002 && this.token != null && this.token.length() > 0) {
            url += "&token=" + this.token;
        }
        // The new socket replaces activeTask without cancelling the old reference, so callers
        // clear that first, as connect and handleDisconnect do.
        this.activeTask = getClient().newWebSocket(new Request.Builder().url(url).build(), new SamsungWebSocketListener(this));
    }

    public final OkHttpClient getClient() {
        // Built once on first use and reused for every later socket.
        if (this.client == null) {
            try {
                X509TrustManager trustAll = new ClientTrustManager();
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(null, new TrustManager[]{trustAll}, new SecureRandom());
                this.client = new OkHttpClient.Builder().sslSocketFactory(ssl.getSocketFactory(), trustAll)
                        .hostnameVerifier((name, session) -> true).build();
            } catch (Exception e) {
                // A setup failure becomes an unchecked exception, so callers need no throws
                // clause.
                throw new IllegalStateException(e);
            }
        }
        return this.client;
    }

    /**
     * Sends one key press. Nothing is sent while the channel is not connected.
     */
    public final void sendKey(String key) {
        // Unmapped names go out unchanged, so KEYCODE_HOME sends KEY_HOME while a name that is
        // already KEY_HOME is passed through.
        String samsungKey = KEYS.containsKey(key) ? KEYS.get(key) : key;
        try {
            // Option is sent as the string "false", not as a JSON boolean.
            JSONObject params = new JSONObject().put("Cmd", "Click").put("DataOfCmd", samsungKey)
                    .put("Option", "false").put("TypeOfRemote", "SendRemoteKey");
            send(new JSONObject().put("method", "ms.remote.control").put("params", params));
        } catch (Exception ignored) {
        }
    }

    /**
     * Asks the TV for its installed apps; the answer comes as an ed.installedApp.get event.
     */
    public final void requestApps() {
        try {
            JSONObject params = new JSONObject().put("event", "ed.installedApp.get").put("to", "host");
            send(new JSONObject().put("method", "ms.channel.emit").put("params", params));
        } catch (Exception ignored) {
        }
    }

    public final void send(JSONObject message) {
        // The socket is read once into a local, so a concurrent handleDisconnect that nulls the
        // field cannot cause a null dereference between the check and the send.
        WebSocket socket = this.activeTask;
        // Messages sent while not connected are dropped, not queued.
        if (socket != null && this.connected) {
            socket.send(message.toString());
        }
    }

    /**
     * The socket closed or failed. A socket on the token port that never connected is tried
     * again on 8001; otherwise the setup is given up, and the listener told if it never connected.
     */
    public final synchronized void handleDisconnect() {
        // connected is captured before it is cleared, because it decides both the fallback and the
        // failure report.
        boolean wasConnected = this.connected;
        WebSocket socket = this.activeTask;
        // The field is cleared before cancel, so a close callback for this socket fails the
        // identity check in onSocketClosed and does not run this method again.
        this.activeTask = null;
        this.connected = false;
        if (socket != null) {
            socket.cancel();
        }
        // The fallback happens once: after open(8001) the port is 8001, so a second failure gives
        // up. A null host means connect never ran, so there is nothing to retry.
        if (!wasConnected && this.port == 8002 && this.host != null) {
            open(8001);
            return;
        }
        this.ready = false;
        // A drop after a successful connect does not call onFailure; only a setup that never
        // connected on either port reports unreachable.
        if (!wasConnected && this.listener != null) {
            this.listener.onFailure("unreachable");
        }
    }

    /**
     * Ends the connection when the socket that closed is the current one.
     */
    public final synchronized void onSocketClosed(WebSocket socket) {
        // Callbacks from an older, replaced socket are ignored here.
        if (socket == this.activeTask) {
            handleDisconnect();
        }
    }

    /**
     * Unlike handleDisconnect, this never retries and never tells the listener.
     */
    public final synchronized void cancelAll() {
        WebSocket socket = this.activeTask;
        this.activeTask = null;
        this.connected = false;
        this.ready = false;
        if (socket != null) {
            socket.cancel();
        }
    }
}
