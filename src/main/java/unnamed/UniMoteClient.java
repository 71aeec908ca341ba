/*
 * Keeps one shared client for a remote-control link over an SSLSocket and writes protobuf
 * RemoteMessage frames to it. getInstance lazily creates the single instance from the first
 * activity's application context. The send methods write length-delimited messages to outputStream
 * and do nothing while it is null. getIdentifier keeps a random MAC-style address in
 * SharedPreferences so later calls get the same value, and disconnecting runs on its own named
 * thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.polo.wire.protobuf.RemoteProto;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;

import javax.net.ssl.SSLSocket;

public final class UniMoteClient {

    public SslReconnector reconnectThread;
    public SSLSocket socket;
    public InputStream inputStream;
    public OutputStream outputStream;
    public SslRetryTask listener;
    public String host;
    public Thread readThread;
    public boolean connected;
    public final SslKeyConfig pairingHelper;
    public final SslUtils sslUtils;
    public int pingCount;
    public final Context context;
    public Handler handler;
    public HandlerThread handlerThread;
    public int connectTimeout;
    public final WifiManager.WifiLock wifiLock;
    public SslCredentials credentials;
    public int port;
    public int fallbackPort;
    /** Set by disconnectAsync; a closed client is not reconnected. */
    public boolean closed;
    /** The client certificate; without one the identifier is not sent. */
    public java.security.cert.Certificate identity;
    public final ClientAction readLoop = new ClientAction(this, 1);

    public final PingTask pingTask = new PingTask(this);
    public final TaskRunnable3 disconnectTask = new TaskRunnable3(this, 22);

    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
     * built client.
     */
    public static volatile UniMoteClient sInstance;

    public UniMoteClient(FragmentActivity activity) {
        // Only the application context is kept, so the shared client does not hold the activity.
        this.context = activity.getApplicationContext();
        this.pairingHelper = new SslKeyConfig(activity);
        this.sslUtils = new SslUtils();
        // The lock is created here but acquired and released elsewhere.
        this.wifiLock = ((WifiManager) this.context.getApplicationContext().getSystemService("wifi")).createWifiLock(WifiManager.WIFI_MODE_FULL, "UniMote");
    }

    /**
     * Does nothing while outputStream is null; any failure is printed and dropped, so the caller never
     * learns whether the message was sent.
     */
    public static void sendConfigure(UniMoteClient self, int keyCode) {
        if (self.outputStream != null) {
            try {
                RemoteProto.RemoteMessage.Builder messageBuilder = RemoteProto.RemoteMessage.newBuilder();
                RemoteProto.Configure.Builder configureBuilder = RemoteProto.Configure.newBuilder();

                configureBuilder.setCode(keyCode);
                RemoteProto.DeviceInfo deviceInfo = (RemoteProto.DeviceInfo) RemoteProto.DeviceInfo.newBuilder()
                        .setModel(Build.MODEL)
                        .setVendor(Build.MANUFACTURER)
                        .setUnknown1(1)
                        .setUnknown2(Build.VERSION.RELEASE)
                        .setPackageName("com.control.remotetv.rokuremote.smartremote")
                        .setAppVersion("1.2.0")
                        .build();

                configureBuilder.setDeviceInfo(deviceInfo);

                // The builders nest in order, DeviceInfo into Configure and Configure into
                // RemoteMessage, and writeDelimitedTo prefixes the frame with its varint length so
                // the reader can find where it ends.
                messageBuilder.setConfigure((RemoteProto.Configure) configureBuilder.build());

                ((RemoteProto.RemoteMessage) messageBuilder.build()).writeDelimitedTo(self.outputStream);
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
        }
    }

    public static UniMoteClient getInstance(FragmentActivity activity) {
        // The outer check skips locking once the client exists. The inner one, under the class
        // lock, stops two threads that both saw null from each building a client. Activities
        // passed on later calls are ignored.
        if (sInstance == null) {
            synchronized (UniMoteClient.class) {
                if (sInstance == null) {
                    sInstance = new UniMoteClient(activity);
                }
            }
        }
        return sInstance;
    }

    public final void disconnectAsync() {
        // The disconnect work runs on a new thread, so this returns at once without waiting for
        // it.
        new Thread(new ClientAction(this, 0), "thread-androidtv-disconnect").start();
    }

    public final String getIdentifier() {
        SharedPreferences prefs = this.context.getSharedPreferences("UniMoteSDK", Context.MODE_PRIVATE);
        String mdnsHost = prefs.getString("identifier", null);
        // An empty stored string counts as missing and leads to a new identifier.
        if (!TextUtils.isEmpty(mdnsHost)) {
            return mdnsHost;
        }
        byte[] addressBytes = new byte[6];
        new SecureRandom().nextBytes(addressBytes);
        // Locally administered, unicast address
        addressBytes[0] = (byte) ((addressBytes[0] & 255) | 2);
        addressBytes[0] = (byte) (addressBytes[0] & -2);
        // Six bytes at two hex digits each plus five colons make 17 characters, within the
        // capacity of 18.
        StringBuilder sb = new StringBuilder(18);
        for (byte b : addressBytes) {
            if (sb.length() > 0) {
                sb.append(":");
            }
            // %02x on a negative Byte prints its unsigned value, e.g. -2 becomes fe.
            sb.append(String.format("%02x", Byte.valueOf(b)));
        }
        String address = sb.toString();
        // apply saves in the background; the value is returned at once and is what later calls
        // read.
        prefs.edit().putString("identifier", address).apply();
        return address;
    }

    public final void sendKeyInject(int oemKeyCode, int keyAction) {
        if (this.outputStream != null) {
            // Unlike sendConfigure and writeBytes, a failure here is dropped without printing
            // anything.
            try {
                RemoteProto.RemoteMessage.Builder builder = RemoteProto.RemoteMessage.newBuilder();
                // keyAction goes out one higher as the direction, e.g. 0 is sent as 1.
                builder.setKeyInject((RemoteProto.KeyInject) RemoteProto.KeyInject.newBuilder().setKeyCode(oemKeyCode).setDirection(keyAction + 1).build());
                ((RemoteProto.RemoteMessage) builder.build()).writeDelimitedTo(this.outputStream);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Writes raw bytes and flushes at once; does nothing while outputStream is null.
     */
    public final void writeBytes(byte[] value) {
        OutputStream outputStream = this.outputStream;
        if (outputStream != null) {
            try {
                outputStream.write(value);
                // Flushing after each write sends the bytes at once instead of leaving them in a
                // buffer.
                this.outputStream.flush();
            } catch (Throwable x) {
                x.printStackTrace();
            }
        }
    }
}
