/*
 * Stand-in Sony BRAVIA (not app code): its HTTP control API on the TV's address, port 80.
 * accessControl registers a client: without the PIN the TV prints a new PIN and answers 401, with
 * it the TV hands out the auth cookie. IRCC and appControl want that cookie; each IRCC code and
 * app launch is printed.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SonyProtocol implements StandInTv.Protocol {
    public static final int PORT = 80;
    public static final String APPS = "[{\"title\":\"YouTube\",\"uri\":\"com.sony.dtv.youtube\",\"icon\":\"\"},"
            + "{\"title\":\"Netflix\",\"uri\":\"com.sony.dtv.netflix\",\"icon\":\"\"}]";
    /** IRCC codes and launches, in order: "ircc AAAAAQAAAAEAAAB0Aw==", "launch com.sony.dtv.netflix". */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** The PIN the TV shows; set by the first registration without it. */
    public volatile String pin;
    public final String cookie = "auth=" + Long.toHexString(new Random().nextLong());
    public HttpServer server;

    @Override
    public void start(StandInTv tv) throws Exception {
        start(tv.host, PORT);
    }

    public void start(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        server.createContext("/sony/", this::handle);
        server.start();
    }

    @Override
    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String sentCookie = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie"));
        int status = 200;
        String answer;
        if (path.equals("/sony/accessControl")) {
            String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
            // The request body is never read here, so any POST to accessControl counts as a
            // registration attempt, whatever JSON-RPC method it names.
            if (pin != null && auth.equals("Basic " + Base64.getEncoder().encodeToString((":" + pin).getBytes(StandardCharsets.UTF_8)))) {
                exchange.getResponseHeaders().set("Set-Cookie", cookie + "; Path=/sony/; Max-Age=1209600");
                answer = "{\"result\":[],\"id\":13}";
                System.out.println("[Sony TV] registered");
            } else {
                pin = String.valueOf(1000 + new Random().nextInt(9000));
                System.out.println("[Sony TV] shows PIN " + pin);
                status = 401;
                answer = "{\"error\":[401,\"Unauthorized\"],\"id\":13}";
            }
        } else if (!sentCookie.contains(cookie)) {
            status = 403;
            answer = "{\"error\":[403,\"Forbidden\"]}";
        } else if (path.equals("/sony/IRCC")) {
            Matcher code = Pattern.compile("<IRCCCode>(.*?)</IRCCCode>").matcher(body);
            received.add("ircc " + (code.find() ? code.group(1) : ""));
            System.out.println("[Sony TV] " + received.get(received.size() - 1));
            answer = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                    + "<u:X_SendIRCCResponse xmlns:u=\"urn:schemas-sony-com:service:IRCC:1\"/></s:Body></s:Envelope>";
        } else if (path.equals("/sony/appControl")) {
            try {
                JSONObject request = new JSONObject(body);
                if (request.getString("method").equals("setActiveApp")) {
                    received.add("launch " + request.getJSONArray("params").getJSONObject(0).getString("uri"));
                    System.out.println("[Sony TV] " + received.get(received.size() - 1));
                    answer = "{\"result\":[],\"id\":" + request.optInt("id") + "}";
                } else {
                    // Every appControl method other than setActiveApp gets the app list, whereas a
                    // real BRAVIA answers each method with its own result.
                    answer = "{\"result\":[" + APPS + "],\"id\":" + request.optInt("id") + "}";
                }
            } catch (Exception e) {
                status = 400;
                answer = "{\"error\":[400,\"Bad Request\"]}";
            }
        } else {
            status = 404;
            answer = "{\"error\":[404,\"Not Found\"]}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
