/*
 * Each test starts the "lg" StandInTv and reads what reaches it through the received list of its
 * LgWebOsTv server. It then connects a WebOSTVService device through connect and builds
 * RemoteActivity, which finds that device on DeviceConnectController. Clicks travel to the TV on
 * other threads, so tests poll with await rather than asserting right after a click. The static
 * connect and await helpers are also used by the Roku, Samsung and remote-screen tests.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brimevo.remotecontrol.ui.RemoteActivity;
import com.brimevo.remotecontrol.widget.LockViewpager;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.WebOSTVService;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.LgWebOsTv;
import standin.StandInTv;

/**
 * The LG webOS remote against the stand-in LG TV on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class LgRemoteTest {
    private StandInTv standIn;
    private LgWebOsTv tv;
    private ConnectableDevice device;
    private RemoteActivity activity;

    @Before
    public void connectAndOpenRemote() throws Exception {
        standIn = StandInTv.start("lg");
        // The server is read through StandInTv's general field; the cast gives access to the
        // received log of LG messages.
        tv = (LgWebOsTv) standIn.server;
        device = new ConnectableDevice(StandInTv.HOST, "Stand-in LG", "webOS", new WebOSTVService(StandInTv.HOST, standIn.location()));
        // The connection is finished before the activity is built, so RemoteActivity sees a
        // connected device from its creation.
        connect(device);
        activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stop() throws Exception {
        // Clears the shared controller first and then stops the server, so the next test starts
        // with no TV set.
        DeviceConnectController.getInstance().disconnect();
        standIn.stop();
    }

    @Test
    public void keysOfBothPanesReachTheTv() {
        click(R.id.rlt_remote_volume_up);
        click(R.id.rlt_remote_up);
        click(R.id.rlt_remote_ok);
        // Checks membership only, so the order of these three messages is not asserted.
        await(() -> tv.received.contains("request ssap://audio/volumeUp")
                && tv.received.contains("button UP") && tv.received.contains("button ENTER"));
    }

    @Test
    public void muteAndThreeDAlternate() {
        click(R.id.rlt_remote_volume_mute);
        click(R.id.rlt_remote_volume_mute);
        click(R.id.rlt_remote_3d_model);
        click(R.id.rlt_remote_3d_model);
        // Waiting for exactly four messages, then reading by index, pins both the order and that
        // nothing else was sent. Mute alternates true then false, and the first 3D press sends
        // set3DOff before set3DOn.
        await(() -> tv.received.size() == 4);
        assertEquals("request ssap://audio/setMute {\"mute\":true}", tv.received.get(0));
        assertEquals("request ssap://audio/setMute {\"mute\":false}", tv.received.get(1));
        assertEquals("request ssap://com.webos.service.tv.display/set3DOff", tv.received.get(2));
        assertEquals("request ssap://com.webos.service.tv.display/set3DOn", tv.received.get(3));
    }

    @Test
    public void trackpadMovesClicksAndHoldsThePager() {
        click(R.id.tvTrackPad);
        // The track pad is the first child of the tag_track_pad container, which appears after the
        // track-pad tab is clicked.
        View pad = ((ViewGroup) activity.findViewById(R.id.tag_track_pad)).getChildAt(0);
        LockViewpager pager = activity.findViewById(R.id.vPagerRemote);
        long t = SystemClock.uptimeMillis();
        touch(pad, t, MotionEvent.ACTION_DOWN, 10, 10);
        // While a finger is down on the pad, the pager's scrolling is turned off, so drags move
        // the cursor instead of swiping pages. It comes back on at ACTION_UP.
        assertFalse(pager.scrollingEnabled);
        // Moving from (10,10) to (40,30) gives the deltas dx = 30 and dy = 20, seen by the TV as
        // "move 30.0 20.0".
        touch(pad, t + 20, MotionEvent.ACTION_MOVE, 40, 30);
        touch(pad, t + 40, MotionEvent.ACTION_UP, 40, 30);
        assertTrue(pager.scrollingEnabled);
        touch(pad, t + 60, MotionEvent.ACTION_DOWN, 50, 50);
        // A 1 px move in 40 ms counts as a click, unlike the 30 px drag above. That is why exactly
        // one "click" must reach the TV.
        touch(pad, t + 100, MotionEvent.ACTION_UP, 51, 50);
        await(() -> tv.received.contains("move 30.0 20.0") && tv.received.contains("click"));
        assertEquals(1, tv.received.stream().filter("click"::equals).count());
    }

    @Test
    public void keyboardTypesTextThenEnter() {
        click(R.id.rlt_remote_keyboard);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.kb_text)).setText("news");
        dialog.findViewById(R.id.kb_send).performClick();
        // Two messages are expected: insertText with the typed "news", then sendEnterKey, in that
        // order.
        await(() -> tv.received.size() == 2);
        assertEquals("request ssap://com.webos.service.ime/insertText {\"text\":\"news\"}", tv.received.get(0));
        assertEquals("request ssap://com.webos.service.ime/sendEnterKey", tv.received.get(1));
    }

    @Test
    public void numberPadPressesDigitButtons() {
        click(R.id.rlt_remote_number);
        ShadowDialog.getLatestDialog().findViewById(R.id.num_5).performClick();
        await(() -> tv.received.contains("button 5"));
    }

    @Test
    public void nothingIsSentOnceTheTvIsGone() throws Exception {
        // Disconnects only the device; the activity still holds its views and handles clicks.
        device.disconnect();
        click(R.id.rlt_remote_volume_up);
        click(R.id.rlt_remote_up);
        // Nothing can be awaited when the check is that nothing arrives, so a fixed 300 ms grace
        // period is given before checking that received is empty.
        Thread.sleep(300);
        assertTrue(tv.received.isEmpty());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before the next step.
        ShadowLooper.idleMainLooper();
    }

    private static void touch(View view, long time, int action, float x, float y) {
        // Down time and event time are both set to the given time, with no meta keys. recycle
        // returns the event to the pool once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Makes the device the app's TV, as the connect screen leaves it, once it has connected. */
    static void connect(ConnectableDevice device) {
        DeviceConnectController.getInstance().setConnectableDevice(device);
        device.connect();
        // Throws AssertionError after 10 s if the device never reports being connected.
        await(device::isConnected);
    }

    static void await(BooleanSupplier condition) {
        // Deadline of 10 s of wall-clock time; the check runs before each round, so a condition
        // that is already true returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round idles the main looper, so callbacks posted there can change the
            // condition, then sleeps 20 ms to give the socket threads time.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption becomes an AssertionError because await declares no checked
                // exceptions.
                throw new AssertionError(e);
            }
        }
    }
}
