/*
 * Drives RemoteActivity against an AndroidTvProtocol server listening on the shared loopback HOST,
 * with the connected device registered under the AndroidTV service id. Each test starts the server
 * in connect, then opens the remote and waits until the server logs the first ping. It then checks
 * the text lines the server records in received. stop must end the UniMoteClient singleton and
 * wait for its socket to close before clearing it, so the next test meets no client still bound to
 * a stopped server.
 */
package com.brimevo.remotecontrol;

import static com.brimevo.remotecontrol.FireTvRemoteTest.HOST;
import static com.brimevo.remotecontrol.FireTvRemoteTest.connectedTv;
import static com.brimevo.remotecontrol.LgRemoteTest.await;
import static org.junit.Assert.assertTrue;

import com.brimevo.remotecontrol.ui.RemoteActivity;
import com.connectsdk.DeviceConnectController;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.AndroidTvProtocol;
import unnamed.UniMoteClient;

/**
 * The Android TV remote (TLS with the client key store, Remote v2 messages) against the
 * stand-in Android TV on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidTvRemoteTest {
    /**
     * Records each message the client sent as a text line in received, which the tests search.
     */
    private final AndroidTvProtocol tv = new AndroidTvProtocol();

    @Before
    public void connect() throws Exception {
        tv.start(HOST, AndroidTvProtocol.PORT);
        connectedTv("AndroidTV");
    }

    @After
    public void stop() throws Exception {
        UniMoteClient client = UniMoteClient.sInstance;
        if (client != null) {
            client.disconnectAsync();
            // sInstance is cleared only after the asynchronous disconnect has dropped the socket,
            // so a later test never finds a half-closed client.
            await(() -> client.socket == null);
            UniMoteClient.sInstance = null;
        }
        DeviceConnectController.getInstance().disconnect();
        tv.stop();
    }

    private RemoteActivity openRemote(AndroidTvProtocol server) {
        RemoteActivity activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        // Once the first ping is seen, the test checks the earlier setup lines without waiting
        // again.
        await(() -> server.received.contains("ping 1"));
        return activity;
    }

    @Test
    public void keysReachTheAndroidTv() {
        RemoteActivity activity = openRemote(tv);
        assertTrue(tv.received.contains("configure 622 com.control.remotetv.rokuremote.smartremote"));
        assertTrue(tv.received.contains("active 622"));
        activity.findViewById(R.id.view_fireTVUp).performClick();
        activity.findViewById(R.id.ivUpVolume).performClick();
        // Each press is expected as a pair of key lines with the same code, one ending in 1 and
        // one in 2.
        await(() -> tv.received.containsAll(Arrays.asList("key 19 1", "key 19 2", "key 24 1", "key 24 2")));
    }

    @Test
    public void aFailedHandshakeConnectsOnTheNextPort() throws Exception {
        tv.stop();
        AndroidTvProtocol next = new AndroidTvProtocol();
        next.start(HOST, AndroidTvProtocol.PORT + 1);
        // A plain socket on the usual port replies with an HTTP error instead of TLS, so the
        // handshake there fails and the client has to reach the server on PORT + 1.
        try (ServerSocket plain = new ServerSocket(AndroidTvProtocol.PORT, 5, InetAddress.getByName(HOST))) {
            Thread notTls = new Thread(() -> {
                try (Socket socket = plain.accept(); OutputStream out = socket.getOutputStream()) {
                    out.write("HTTP/1.1 400 Bad Request\r\n\r\n".getBytes());
                    // Reads before closing, so the client's handshake bytes are taken in while the
                    // non-TLS reply reaches it.
                    socket.getInputStream().read(new byte[1024]);
                } catch (Exception ignored) {
                }
            });
            notTls.start();
            // Passes only if the server on the next port logs a ping.
            openRemote(next);
        } finally {
            next.stop();
        }
    }

    @Test
    public void nothingIsSentAfterTheClientDisconnects() throws Exception {
        RemoteActivity activity = openRemote(tv);
        UniMoteClient client = UniMoteClient.sInstance;
        client.disconnectAsync();
        // Waits until the output stream is dropped, the state a send meets after disconnect.
        await(() -> client.outputStream == null);
        activity.findViewById(R.id.view_fireTVOk).performClick();
        ShadowLooper.idleMainLooper();
        // Gives any background send time to arrive before checking that no key line reached the
        // server.
        Thread.sleep(300);
        assertTrue(tv.received.stream().noneMatch(line -> line.startsWith("key")));
    }
}
