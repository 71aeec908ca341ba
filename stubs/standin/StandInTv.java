/*
 * Stand-in TVs for runs and tests (not the app, not a real TV). Each TV serves a UPnP description
 * of its family on 127.0.0.1 (its own HTTP port) and is announced by one SSDP responder on
 * 127.0.0.1:1900 that answers every M-SEARCH with one reply per running TV. A family's protocol
 * is a plug-in named in FAMILIES (LgWebOsTv, SamsungTv, RokuTv, SonyProtocol, AndroidTvProtocol,
 * FireTvProtocol): when present it is made with its no-argument constructor and started, as a
 * Protocol with the TV, otherwise by its public start method that takes the family's ports; it is
 * stopped with stop(). A family without one is a TV that is only found and connected.
 *
 * Command: java -cp <classes> standin.StandInTv <family> ...
 * with family one of lg, samsung, roku, sony, androidtv, firetv. The app finds the TVs once its
 * setting ssdp_search_address is 127.0.0.1.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInTv {
    /** A family's protocol servers, bound to the TV's address. */
    public interface Protocol {
        void start(StandInTv tv) throws Exception;

        void stop();
    }

    public static final String HOST = "127.0.0.1";
    public static final int SSDP_PORT = 1900;
    /** family, manufacturer, model, SSDP search target, plug-in class, the plug-in's ports. */
    public static final Object[][] FAMILIES = {
            {"lg", "LG Electronics", "webOS TV", "urn:lge-com:service:webos-second-screen:1", "LgWebOsTv", new Object[]{3000, null}},
            {"samsung", "Samsung Electronics", "Samsung Smart TV", "urn:samsung.com:device:RemoteControlReceiver:1", "SamsungTv", new Object[]{8001, 8002}},
            {"roku", "Roku", "Roku TV", "roku:ecp", "RokuTv", new Object[]{8060}},
            {"sony", "Sony Corporation", "BRAVIA", "urn:schemas-sony-com:service:ScalarWebAPI:1", "SonyProtocol", new Object[]{80}},
            {"androidtv", "Google", "Android TV", "urn:dial-multiscreen-org:service:dial:1", "AndroidTvProtocol", new Object[]{6466}},
            {"firetv", "Amazon", "Fire TV", "urn:dial-multiscreen-org:service:dial:1", "FireTvProtocol", new Object[]{5555}},
    };
    private static final List<StandInTv> running = new CopyOnWriteArrayList<>();
    private static DatagramSocket responder;

    public final Object[] spec;
    public final String family;
    public final String host = HOST;
    public final String uuid = UUID.randomUUID().toString();
    public HttpServer descriptionServer;
    /** The family's protocol server (the plug-in), or null when the family has none. */
    public Object server;

    private StandInTv(Object[] spec) {
        this.spec = spec;
        this.family = (String) spec[0];
    }

    /** Starts a TV of the family and announces it. */
    public static synchronized StandInTv start(String family) throws Exception {
        Object[] spec = null;
        for (Object[] f : FAMILIES) {
            if (f[0].equals(family)) {
                spec = f;
            }
        }
        if (spec == null) {
            throw new IllegalArgumentException("unknown family " + family);
        }
        StandInTv tv = new StandInTv(spec);
        try {
            Class<?> plugin = Class.forName("standin." + spec[4]);
            Object[] ports = (Object[]) spec[5];
            tv.server = plugin.getDeclaredConstructor().newInstance();
            if (tv.server instanceof Protocol) {
                ((Protocol) tv.server).start(tv);
            } else for (Method method : plugin.getMethods()) {
                if (method.getName().equals("start") && fits(method.getParameterTypes(), ports)) {
                    method.invoke(tv.server, ports);
                    break;
                }
            }
        } catch (ClassNotFoundException e) {
            tv.server = null;
        }
        tv.descriptionServer = HttpServer.create(new InetSocketAddress(HOST, 0), 0);
        tv.descriptionServer.createContext("/description.xml", exchange -> {
            byte[] body = tv.description().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        tv.descriptionServer.start();
        startResponder();
        running.add(tv);
        return tv;
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null ? types[i].isPrimitive() : !(types[i] == int.class ? args[i] instanceof Integer : types[i].isInstance(args[i]))) {
                return false;
            }
        }
        return true;
    }

    public String location() {
        return "http://" + HOST + ":" + descriptionServer.getAddress().getPort() + "/description.xml";
    }

    public String description() {
        return "<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><device>"
                + "<deviceType>urn:schemas-upnp-org:device:tvdevice:1</deviceType>"
                + "<friendlyName>Stand-in " + spec[2] + "</friendlyName>"
                + "<manufacturer>" + spec[1] + "</manufacturer><modelName>" + spec[2] + "</modelName>"
                + "<UDN>uuid:" + uuid + "</UDN></device></root>";
    }

    /** The TV stops answering the search and its servers close. */
    public synchronized void stop() throws Exception {
        running.remove(this);
        descriptionServer.stop(0);
        if (server != null) {
            server.getClass().getMethod("stop").invoke(server);
        }
    }

    private static void startResponder() throws Exception {
        if (responder != null) {
            return;
        }
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName(HOST), SSDP_PORT));
        responder = socket;
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[2048];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    if (!new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).startsWith("M-SEARCH")) {
                        continue;
                    }
                    for (StandInTv tv : running) {
                        String reply = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: " + tv.location()
                                + "\r\nSERVER: Linux UPnP/1.0 StandInTv/1.0\r\nST: " + tv.spec[3]
                                + "\r\nUSN: uuid:" + tv.uuid + "::" + tv.spec[3] + "\r\n\r\n";
                        byte[] data = reply.getBytes(StandardCharsets.UTF_8);
                        socket.send(new DatagramPacket(data, data.length, packet.getSocketAddress()));
                    }
                } catch (Exception e) {
                    if (socket.isClosed()) {
                        return;
                    }
                }
            }
        }, "SSDP responder");
        thread.setDaemon(true);
        thread.start();
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: standin.StandInTv <lg|samsung|roku|sony|androidtv|firetv> ...");
            System.exit(2);
        }
        for (String family : args) {
            StandInTv tv = start(family);
            System.out.println("Stand-in " + tv.family + " TV on " + HOST + ", description " + tv.location()
                    + (tv.server == null ? " (found and connected only)" : ""));
        }
        Thread.currentThread().join();
    }
}
