/*
 * Stand-in LG webOS TV (not app code): the SSAP websocket on 127.0.0.1:3000. It registers a
 * remote (the on-screen prompt is taken as accepted; with a PIN pairing it waits for
 * ssap://pairing/setPin with its PIN), answers every request with returnValue true, hands out
 * its pointer input socket at /pointer, and prints each request, button, move and click.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LgWebOsTv extends WebSocketServer {
    public static final String POINTER_PATH = "/pointer";
    public static final String[][] APPS = {{"netflix", "Netflix"}, {"youtube.leanback.v4", "YouTube"}, {"amazon", "Prime Video"}};
    /**
     * The commands the TV received, queries left out: "request ssap://...", "button UP",
     * "move dx dy", "click", "scroll dx dy".
     */
    public final List<String> received = new CopyOnWriteArrayList<>();
    public final String clientKey = Long.toHexString(System.nanoTime());
    /** When set, the TV asks for this PIN instead of showing a prompt. */
    public volatile String pin;
    public final List<Connection> registered = new CopyOnWriteArrayList<>();
    public String registerId;

    @Override
    protected void onOpen(Connection connection) {
        System.out.println("[LG TV] client connected: " + connection.path);
    }

    @Override
    protected void onMessage(Connection connection, String text) {
        if (connection.path.startsWith(POINTER_PATH)) {
            pointer(text);
            return;
        }
        try {
            JSONObject message = new JSONObject(text);
            String type = message.optString("type");
            String id = message.optString("id");
            JSONObject payload = message.optJSONObject("payload");
            if ("register".equals(type)) {
                registerId = id;
                if (payload != null && clientKey.equals(payload.optString("client-key"))) {
                    register(connection);
                } else if (pin != null) {
                    reply(connection, "response", id, new JSONObject().put("pairingType", "PIN").put("returnValue", true));
                } else {
                    reply(connection, "response", id, new JSONObject().put("pairingType", "PROMPT").put("returnValue", true));
                    System.out.println("[LG TV] pairing prompt accepted");
                    register(connection);
                }
                return;
            }
            String uri = message.optString("uri");
            if ("ssap://pairing/setPin".equals(uri)) {
                boolean right = pin != null && payload != null && pin.equals(payload.optString("pin"));
                reply(connection, "response", id, new JSONObject().put("returnValue", right));
                if (right) {
                    register(connection);
                }
                return;
            }
            if (!registered.contains(connection)) {
                connection.send(new JSONObject().put("type", "error").put("id", id)
                        .put("error", "401 insufficient permissions (not registered)").toString());
                return;
            }
            System.out.println("[LG TV] request " + uri + (payload != null ? " " + payload : ""));
            JSONObject answer = new JSONObject().put("returnValue", true);
            if ("ssap://com.webos.service.networkinput/getPointerInputSocket".equals(uri)) {
                answer.put("socketPath", "ws://127.0.0.1:" + connection.port + POINTER_PATH);
            } else if ("ssap://com.webos.applicationManager/listLaunchPoints".equals(uri)) {
                JSONArray points = new JSONArray();
                for (String[] app : APPS) {
                    points.put(new JSONObject().put("id", app[0]).put("title", app[1]).put("icon", ""));
                }
                answer.put("launchPoints", points);
            } else {
                // Any other URI is logged here and then answered with returnValue true, even one
                // that a real webOS TV would reject as an unknown service or method.
                received.add("request " + uri + (payload != null ? " " + payload : ""));
            }
            reply(connection, "response", id, answer);
        } catch (Exception e) {
            System.out.println("[LG TV] bad message " + text);
        }
    }

    private void register(Connection connection) throws Exception {
        registered.add(connection);
        reply(connection, "registered", registerId, new JSONObject().put("client-key", clientKey));
        System.out.println("[LG TV] remote registered");
    }

    private static void reply(Connection connection, String type, String id, JSONObject payload) throws Exception {
        connection.send(new JSONObject().put("type", type).put("id", id).put("payload", payload).toString());
    }

    /** A pointer frame: "key:value" lines, the type first. */
    private void pointer(String frame) {
        StringBuilder event = new StringBuilder();
        for (String line : frame.split("\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && !line.startsWith("down:")) {
                event.append(event.length() == 0 ? "" : " ").append(line.substring(colon + 1));
            }
        }
        received.add(event.toString());
        System.out.println("[LG TV] pointer " + event);
    }
}
