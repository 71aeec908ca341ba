/*
 * Opens a socket to host and port, sends one line and returns true only when the first reply line
 * is exactly OK; every failure becomes false.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.Callable;

/**
 * Checks that the proxy answers: sends "Ping" and expects "OK" back.
 */
public final class ProxyPingTask implements Callable<Boolean> {
    public final String host;
    public final int port;

    public ProxyPingTask(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public final Boolean call() {
        Socket socket = null;
        try {
            socket = new Socket(host, port);
            // Without this read timeout a silent proxy would block readLine indefinitely; the
            // connect step is not bounded by it.
            socket.setSoTimeout(2000);
            OutputStream os = socket.getOutputStream();
            os.write("Ping\n".getBytes(IoUtils.UTF8_CHARSET));
            os.flush();
            String reply = new BufferedReader(new InputStreamReader(socket.getInputStream(), IoUtils.UTF8_CHARSET)).readLine();
            // A null reply, when the proxy closes without answering, also gives false.
            return "OK".equals(reply);
        } catch (Exception e) {
            return false;
        } finally {
            // Runs on every path, whether the answer was OK, something else or an exception.
            IoUtils.closeQuietly(socket);
        }
    }
}
