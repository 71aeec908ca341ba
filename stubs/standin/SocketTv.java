/*
 * Stand-in TV plumbing (not app code): a listening socket whose clients are each served on a
 * thread of their own, for the stand-ins that speak a raw TCP protocol.
 */
package standin;

import java.net.ServerSocket;
import java.net.Socket;

public abstract class SocketTv implements StandInTv.Protocol {
    public ServerSocket server;
    private Thread accept;

    protected abstract void serve(Socket socket);

    protected void listen(ServerSocket listening, String name) {
        server = listening;
        accept = new Thread(() -> {
            while (!listening.isClosed()) {
                try {
                    Socket socket = listening.accept();
                    new Thread(() -> serve(socket), name + " client").start();
                } catch (Exception e) {
                    return;
                }
            }
        }, name);
        accept.setDaemon(true);
        accept.start();
    }

    @Override
    public void stop() {
        try {
            server.close();
            // The socket is only released once the accept thread has left accept().
            accept.join(2000);
        } catch (Exception ignored) {
        }
    }
}
