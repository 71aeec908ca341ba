/*
 * Stand-in Samsung TV (not app code): the remote channel api/v2/channels/samsung.remote.control
 * as a websocket on 127.0.0.1:8001 (ws) and 8002 (wss, self-signed, handing out a token). It
 * prints each key it receives and answers ed.installedApp.get with its app list.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class SamsungTv extends WebSocketServer {
    public static final String PATH = "/api/v2/channels/samsung.remote.control";
    public static final String[][] APPS = {{"111299001912", "YouTube"}, {"3201907018807", "Netflix"}, {"3201910019365", "Prime Video"}};
    /** The keys received and apps launched ("launch ID"), in order. */
    public final List<String> keys = new CopyOnWriteArrayList<>();
    /** The paths the remotes connected with, in order. */
    public final List<String> clients = new CopyOnWriteArrayList<>();
    /** When set, the TV's owner declines the remote: every connect is answered unauthorized. */
    public volatile boolean refuse;
    public final String token = String.valueOf(10000000 + new java.util.Random().nextInt(89999999));
    public final WebSocketServer tlsServer = new WebSocketServer() {
        @Override
        protected void onOpen(Connection connection) {
            SamsungTv.this.onOpen(connection);
        }

        @Override
        protected void onMessage(Connection connection, String text) {
            SamsungTv.this.onMessage(connection, text);
        }
    };

    /** Starts both ports: 8001 and 8002 for a real TV. tlsPort 0 leaves the token port out. */
    public void start(int port, int tlsPort) throws Exception {
        start(port, null);
        if (tlsPort != 0) {
            tlsServer.start(tlsPort, selfSigned());
        }
    }

    @Override
    public void stop() {
        super.stop();
        tlsServer.stop();
    }

    @Override
    protected void onOpen(Connection connection) {
        clients.add(connection.path);
        // Only the path prefix is checked, and any name or token in the query is ignored, so a
        // remote is accepted without the on-screen allow prompt a real TV shows for a client it
        // does not know.
        if (!connection.path.startsWith(PATH) || refuse) {
            System.out.println("[Samsung TV] refused " + connection.path);
            connection.send("{\"event\":\"ms.channel.unauthorized\"}");
            return;
        }
        boolean tls = tlsServer.server != null && connection.port == tlsServer.server.getLocalPort();
        System.out.println("[Samsung TV] remote connected on port " + connection.port + ": " + connection.path);
        try {
            JSONObject data = new JSONObject().put("id", "stand-in").put("clients", new JSONArray());
            if (tls) {
                data.put("token", token);
            }
            connection.send(new JSONObject().put("event", "ms.channel.connect").put("data", data).toString());
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onMessage(Connection connection, String text) {
        try {
            JSONObject message = new JSONObject(text);
            JSONObject params = message.optJSONObject("params");
            String method = message.optString("method");
            if ("ms.remote.control".equals(method)) {
                String key = params.getString("DataOfCmd");
                keys.add(key);
                System.out.println("[Samsung TV] key " + key);
            } else if ("ms.channel.emit".equals(method) && "ed.installedApp.get".equals(params.optString("event"))) {
                System.out.println("[Samsung TV] app list asked");
                JSONArray apps = new JSONArray();
                for (String[] app : APPS) {
                    apps.put(new JSONObject().put("appId", app[0]).put("app_type", 2).put("icon", "").put("name", app[1]));
                }
                connection.send(new JSONObject().put("event", "ed.installedApp.get").put("from", "host")
                        .put("data", new JSONObject().put("data", apps)).toString());
            } else if ("ms.channel.emit".equals(method) && "ed.apps.launch".equals(params.optString("event"))) {
                String app = params.getJSONObject("data").optString("appId");
                keys.add("launch " + app);
                System.out.println("[Samsung TV] launch " + app);
            } else {
                System.out.println("[Samsung TV] ignored " + text);
            }
        } catch (Exception e) {
            System.out.println("[Samsung TV] bad message " + text);
        }
    }

    /** A TLS context over a key pair that the JDK's keytool makes for this run. */
    public static SSLContext selfSigned() throws Exception {
        File store = File.createTempFile("standin-tv", ".p12");
        store.delete();
        store.deleteOnExit();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "tv", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=stand-in TV", "-validity", "3650",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "standin")
                .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "standin".toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "standin".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }
}
