/*
 * Tests the Samsung remote channel, the DownloadManager instance, against the "samsung" StandInTv,
 * whose SamsungTv records keys, client URLs and its token. Tests either build RemoteActivity,
 * which brings the channel up by itself, or call channel.connect directly with a listener that
 * records the failure reason. Because the channel is a process-wide instance, the teardown cancels
 * it, clears its token and disconnects the controller before stopping the servers.
 */
package com.brimevo.remotecontrol;

import static com.brimevo.remotecontrol.LgRemoteTest.await;
import static com.brimevo.remotecontrol.LgRemoteTest.connect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.brimevo.remotecontrol.ui.RemoteActivity;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.SamsungTv;
import standin.StandInTv;
import unnamed.ConnectionListener;
import unnamed.DownloadManager;

/**
 * The Samsung remote against the stand-in Samsung TV on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class SamsungRemoteTest {
    private StandInTv standIn;
    private SamsungTv tv;
    /**
     * Reached through getInstance, so the port, token and connected flag would carry between tests
     * without the resets in stop.
     */
    private final DownloadManager channel = DownloadManager.getInstance();
    /**
     * Written from the listener's callback and read in the test's polling, so an AtomicReference
     * carries the value between the threads.
     */
    private final AtomicReference<String> failure = new AtomicReference<>();
    private final ConnectionListener listener = new ConnectionListener() {
        @Override
        public void onConnected() {
        }

        @Override
        public void onFailure(String reason) {
            failure.set(reason);
        }
    };

    @Before
    public void connectTv() throws Exception {
        standIn = StandInTv.start("samsung");
        tv = (SamsungTv) standIn.server;
        ConnectableDevice device = new ConnectableDevice(StandInTv.HOST, "Stand-in Samsung", "Tizen",
                new DeviceService("Samsung", StandInTv.HOST, standIn.location()));
        connect(device);
    }

    @After
    public void stop() throws Exception {
        channel.cancelAll();
        // Clearing the token keeps one test's token from being sent on the next test's first
        // connect.
        channel.token = null;
        DeviceConnectController.getInstance().disconnect();
        standIn.stop();
        // Also stopped on its own, since tvWithoutTokenPortIsReachedOn8001 replaces tv with a
        // SamsungTv that standIn does not hold.
        tv.stop();
    }

    @Test
    public void remoteKeysAndAppListReachTheTv() {
        RemoteActivity activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        // Keys are clicked only after the channel reports that it is connected.
        await(() -> channel.connected);
        activity.findViewById(R.id.ll_remote_vol_up_ss).performClick();
        activity.findViewById(R.id.ll_remote_back_ss).performClick();
        activity.findViewById(R.id.ll_remote_setting_ss).performClick();
        activity.findViewById(R.id.ll_remote_number_ss).performClick();
        // The number button opens a pad dialog; its num_7 key must arrive as KEY_7.
        ShadowDialog.getLatestDialog().findViewById(R.id.num_7).performClick();
        await(() -> tv.keys.size() == 4);
        // Exact order: volume up maps to KEY_VOLUP, back to KEY_RETURN, settings to KEY_MENU and
        // the digit 7 to KEY_7.
        assertEquals(Arrays.asList("KEY_VOLUP", "KEY_RETURN", "KEY_MENU", "KEY_7"), tv.keys);
        RecyclerView apps = activity.findViewById(R.id.rlChannel);
        // The app list fills in later, so this waits until the adapter holds one row for each
        // entry in SamsungTv.APPS.
        await(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() == SamsungTv.APPS.length);
    }

    @Test
    public void tokenFromTheTokenPortIsSentOnReconnect() {
        channel.connect(StandInTv.HOST, listener);
        await(() -> channel.connected);
        // With the token port available, the channel uses 8002 and keeps the token that the TV
        // issued.
        assertEquals(8002, channel.port);
        assertEquals(tv.token, channel.token);
        channel.connect(StandInTv.HOST, listener);
        await(() -> channel.connected);
        // The second client URL the TV saw, at index 1, must end with the kept token.
        assertTrue(tv.clients.get(1).endsWith("&token=" + tv.token));
    }

    @Test
    public void tvWithoutTokenPortIsReachedOn8001() throws Exception {
        tv.stop();
        tv = new SamsungTv();
        // A fresh SamsungTv is started with 8001 as its port. The channel must then report 8001
        // and still deliver keys.
        tv.start(8001, 0);
        channel.connect(StandInTv.HOST, listener);
        await(() -> channel.connected);
        assertEquals(8001, channel.port);
        channel.sendKey("KEYCODE_DPAD_UP");
        // The channel maps the Android key name KEYCODE_DPAD_UP to KEY_UP on the TV.
        await(() -> tv.keys.contains("KEY_UP"));
    }

    @Test
    public void refusedRemoteHearsUnauthorized() {
        // With refuse set, the TV turns the client away and the listener must hear "unauthorized".
        tv.refuse = true;
        channel.connect(StandInTv.HOST, listener);
        await(() -> failure.get() != null);
        assertEquals("unauthorized", failure.get());
        channel.sendKey("KEYCODE_DPAD_UP");
        ShadowLooper.idleMainLooper();
        // A key sent after the refusal must not reach the TV.
        assertTrue(tv.keys.isEmpty());
    }

    @Test
    public void unreachableTvEndsTheSetup() throws Exception {
        // With no TV listening, the listener must hear "unreachable" and the channel must not
        // report that it is ready.
        tv.stop();
        channel.connect(StandInTv.HOST, listener);
        await(() -> failure.get() != null);
        assertEquals("unreachable", failure.get());
        assertTrue(!channel.ready);
    }
}
