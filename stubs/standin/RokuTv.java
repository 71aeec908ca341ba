/*
 * Stand-in Roku (not app code): the External Control Protocol over HTTP on 127.0.0.1:8060.
 * It prints each keypress and launch, and answers /query/apps with its app list and / with its
 * device description.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RokuTv {
    public static final String[][] APPS = {{"12", "Netflix"}, {"837", "YouTube"}, {"13", "Prime Video"}};
    /** The keys pressed and apps launched: "Up", "launch 12". */
    public final List<String> received = new CopyOnWriteArrayList<>();
    public HttpServer server;

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = "";
        int status = 200;
        if ("POST".equals(method) && path.startsWith("/keypress/")) {
            String key = path.substring("/keypress/".length());
            received.add(key);
            System.out.println("[Roku] keypress " + key);
        } else if ("POST".equals(method) && path.startsWith("/launch/")) {
            received.add("launch " + path.substring("/launch/".length()));
            System.out.println("[Roku] launch " + path.substring("/launch/".length()));
        } else if ("GET".equals(method) && path.equals("/query/apps")) {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<apps>\n");
            for (String[] app : APPS) {
                xml.append("<app id=\"").append(app[0]).append("\" type=\"appl\" version=\"1.0\">").append(app[1]).append("</app>\n");
            }
            body = xml.append("</apps>\n").toString();
        } else if ("GET".equals(method) && path.equals("/")) {
            // This description holds only the device type, name, maker and model; a real Roku's
            // description carries more, such as its serial number and UDN.
            body = "<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                    + "<deviceType>urn:roku-com:device:player:1-0</deviceType><friendlyName>Stand-in Roku</friendlyName>"
                    + "<manufacturer>Roku</manufacturer><modelName>Stand-in</modelName></device></root>\n";
        } else {
            status = 404;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
