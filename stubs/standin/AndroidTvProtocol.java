/*
 * Stand-in Android TV (not app code): the remote service of Android TV Remote v2, TLS on the TV's
 * address, port 6466, wanting a client certificate. After the client's identifier it sends
 * configure, set-active and a ping, then prints each key the client injects.
 */
package standin;

import com.google.polo.wire.protobuf.RemoteProto;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import unnamed.ClientTrustManager;
import unnamed.SslKeyConfig;

public class AndroidTvProtocol extends SocketTv {
    public static final int PORT = 6466;
    public static final int CODE = 622;
    /** What the client sent, in order: "identifier ..", "configure 622", "active 622", "ping 1", "key 19 1". */
    public final List<String> received = new CopyOnWriteArrayList<>();

    @Override
    public void start(StandInTv tv) throws Exception {
        start(tv.host, PORT);
    }

    public void start(String host, int port) throws Exception {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(SslKeyConfig.create(), new char[0]);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), new TrustManager[]{new ClientTrustManager()}, null);
        SSLServerSocket listening = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getByName(host));
        listening.setNeedClientAuth(true);
        listen(listening, "stand-in Android TV");
    }

    private void log(String line) {
        received.add(line);
        System.out.println("[Android TV] " + line);
    }

    @Override
    protected void serve(Socket plain) {
        try (SSLSocket socket = (SSLSocket) plain) {
            socket.startHandshake();
            X509Certificate client = (X509Certificate) socket.getSession().getPeerCertificates()[0];
            System.out.println("[Android TV] client certificate " + client.getSubjectX500Principal().getName());
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            int length = com.google.protobuf.CodedInputStream.readRawVarint32(in.read(), in);
            log("identifier " + new String(in.readNBytes(length), StandardCharsets.UTF_8));
            RemoteProto.DeviceInfo info = (RemoteProto.DeviceInfo) RemoteProto.DeviceInfo.newBuilder().setModel("Stand-in")
                    .setVendor("Stand-in").setUnknown1(1).setUnknown2("1").setPackageName("standin").setAppVersion("1").build();
            send(out, RemoteProto.RemoteMessage.newBuilder().setConfigure((RemoteProto.Configure) RemoteProto.Configure.newBuilder().setCode(CODE).setDeviceInfo(info).build()));
            send(out, RemoteProto.RemoteMessage.newBuilder().setSetActive((RemoteProto.SetActive) RemoteProto.SetActive.newBuilder().setActive(CODE).build()));
            // Only this one ping is ever sent, whereas a real Android TV keeps pinging for as long
            // as the session lasts.
            send(out, RemoteProto.RemoteMessage.newBuilder().setPingRequest((RemoteProto.PingRequest) RemoteProto.PingRequest.newBuilder().setVal1(1).build()));
            RemoteProto.RemoteMessage message;
            while ((message = RemoteProto.RemoteMessage.parseDelimitedFrom(in)) != null) {
                if (message.hasConfigure()) {
                    log("configure " + message.getConfigure().getCode() + " " + message.getConfigure().getDeviceInfo().getPackageName());
                } else if (message.hasSetActive()) {
                    log("active " + message.getSetActive().getActive());
                } else if (message.hasPingResponse()) {
                    log("ping " + message.getPingResponse().getVal1());
                } else if (message.hasKeyInject()) {
                    log("key " + message.getKeyInject().getKeyCode() + " " + message.getKeyInject().getDirection());
                }
            }
        } catch (Exception e) {
            System.out.println("[Android TV] connection ended: " + e);
        }
    }

    private static void send(OutputStream out, RemoteProto.RemoteMessage.Builder message) throws Exception {
        ((RemoteProto.RemoteMessage) message.build()).writeDelimitedTo(out);
        out.flush();
    }
}
