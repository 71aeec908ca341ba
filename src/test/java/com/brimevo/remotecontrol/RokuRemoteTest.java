/*
 * Starts the "roku" StandInTv and connects a DeviceService named "Roku" at its location through
 * LgRemoteTest.connect. It then builds RemoteActivity and clicks its Roku keys. The RokuTv
 * server's received list records the key names that reach it. The tests wait with await for those
 * names, or give a short pause and check that none arrived.
 */
package com.brimevo.remotecontrol;

import static com.brimevo.remotecontrol.LgRemoteTest.await;
import static com.brimevo.remotecontrol.LgRemoteTest.connect;
import static org.junit.Assert.assertTrue;

import com.brimevo.remotecontrol.ui.RemoteActivity;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.RokuTv;
import standin.StandInTv;

/**
 * The Roku remote against the stand-in Roku on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class RokuRemoteTest {
    private StandInTv standIn;
    private RokuTv tv;
    private ConnectableDevice device;
    private RemoteActivity activity;

    @Before
    public void connectAndOpenRemote() throws Exception {
        standIn = StandInTv.start("roku");
        tv = (RokuTv) standIn.server;
        device = new ConnectableDevice(StandInTv.HOST, "Stand-in Roku", "Roku",
                new DeviceService("Roku", StandInTv.HOST, standIn.location()));
        // The device is connected and set on DeviceConnectController before the activity is built,
        // so the Roku layout is in place when the remote is created.
        connect(device);
        activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() throws Exception {
        // Clears the shared controller and then stops the server, so no Roku carries into the next
        // test.
        DeviceConnectController.getInstance().disconnect();
        standIn.stop();
    }

    @Test
    public void keysReachTheRoku() {
        activity.findViewById(R.id.roku_up).performClick();
        activity.findViewById(R.id.roku_ok).performClick();
        activity.findViewById(R.id.roku_vol_up).performClick();
        // containsAll ignores order. Up maps to "Up", OK to "Select" and volume up to "VolumeUp".
        await(() -> tv.received.containsAll(Arrays.asList("Up", "Select", "VolumeUp")));
    }

    @Test
    public void nothingIsSentOnceTheRokuIsGone() throws Exception {
        device.disconnect();
        activity.findViewById(R.id.roku_up).performClick();
        ShadowLooper.idleMainLooper();
        // There is nothing to await when checking that nothing arrives, so a fixed 300 ms pause
        // comes before the check.
        Thread.sleep(300);
        assertTrue(tv.received.isEmpty());
    }
}
