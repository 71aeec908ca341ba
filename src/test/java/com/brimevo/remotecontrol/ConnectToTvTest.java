/*
 * Exercises the connect screen from the app's start and provides the helpers other tests use to
 * reach the remote screen. loopback points DiscoveryManager at the loopback host through the
 * default preferences, re-initialises it and marks Wi-Fi connected. tv starts a TV of a family and
 * keeps it in tvs, so stopAll can stop discovery, drop the connection and stop every TV.
 * connectScreen builds the connect screen from the intent home asked a result for, and
 * returnResult hands its result code back to home. remoteFromStart chains these from home to the
 * RemoteActivity that home starts.
 */
package com.brimevo.remotecontrol;

import static com.brimevo.remotecontrol.LgRemoteTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimevo.remotecontrol.fragment.ConnectToTvFragment;
import com.brimevo.remotecontrol.ui.ConnectToTvActivity;
import com.brimevo.remotecontrol.ui.MainActivity;
import com.brimevo.remotecontrol.ui.RemoteActivity;
import com.brimevo.remotecontrol.ui.TvConnectionGuideActivity;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

import standin.LgWebOsTv;
import standin.StandInTv;

/**
 * From the app's start, Remote on the home screen opens the connect screen, which finds
 * the stand-in TVs on loopback by SSDP, drops one that stops, connects to the one tapped (PIN
 * when the TV asks) and returns OK, so the remote opens; with Wi-Fi off the status row shows.
 * The helpers take the other remote-screen tests the same way from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectToTvTest {
    /**
     * Static so TVs started through other test classes land here too, and their teardown's stopAll
     * stops them.
     */
    static final List<StandInTv> tvs = new ArrayList<>();

    /** Discovery searches this machine: the setting, as a run would set it. */
    @Before
    public void pointDiscoveryAtThisMachine() {
        loopback();
    }

    @After
    public void stopTvs() throws Exception {
        stopAll();
    }

    static void loopback() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes the setting synchronously, so it is stored before DiscoveryManager.init
        // runs on the next line.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(DiscoveryManager.SETTING, StandInTv.HOST).commit();
        // Re-initialised after the write, so discovery searches the host just stored.
        DiscoveryManager.init(app);
        setWifi(app, true);
    }

    static void stopAll() throws Exception {
        DiscoveryManager.getInstance().stop();
        DeviceConnectController.getInstance().disconnect();
        for (StandInTv tv : tvs) {
            tv.stop();
        }
        // Cleared so a later teardown does not stop the same TVs again.
        tvs.clear();
    }

    static StandInTv tv(String family) throws Exception {
        StandInTv tv = StandInTv.start(family);
        tvs.add(tv);
        return tv;
    }

    static void setWifi(Context app, boolean on) {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Sets Wi-Fi enabled or not, plus a connection whose SSID is Home in both cases; the first
        // test expects Home as the shown network name.
        wifi.setWifiEnabled(on);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The Wi-Fi network info is CONNECTED or DISCONNECTED according to on, with subtype 0 and
        // marked available.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** The connect screen that the caller opened for a result. */
    static ConnectToTvActivity connectScreen(Activity caller) {
        // The request is made asynchronously after the tap, so this polls until one appears; peek
        // leaves it queued for returnResult to take later.
        await(() -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(caller).peekNextStartedActivityForResult().intent;
        assertEquals(ConnectToTvActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ConnectToTvActivity.class, intent).setup().get();
    }

    static ConnectToTvFragment picker(ConnectToTvActivity screen) {
        // The picker fragment is looked up in the screen's fragment manager by its container id.
        return (ConnectToTvFragment) screen.getSupportFragmentManager().findFragmentById(R.id.tag_connect_tv_fragment);
    }

    static int row(ConnectToTvActivity screen, String serviceId) {
        ConnectToTvFragment fragment = picker(screen);
        // Searches the fragment's adapter rather than the RecyclerView and returns -1 while the
        // service has not been found.
        for (int i = 0; i < fragment.adapter.getCount(); i++) {
            if (((ConnectableDevice) fragment.adapter.getItem(i)).getServiceId().equals(serviceId)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps the row of the TV of that service once the list shows it. */
    static void tap(ConnectToTvActivity screen, String serviceId) {
        RecyclerView list = screen.findViewById(R.id.rlDevice);
        // Waits for both the row and a visible list, since rows cannot be tapped while the list is
        // hidden.
        await(() -> row(screen, serviceId) >= 0 && list.getVisibility() == View.VISIBLE);
        layout(list);
        // Uses the row's current adapter position to fetch its laid-out view holder and click it.
        list.findViewHolderForAdapterPosition(row(screen, serviceId)).itemView.performClick();
    }

    static void layout(View list) {
        // Measures and lays out at exactly 1080 by 1920, so the RecyclerView creates view holders
        // for the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Hands the screen's result back to the caller that asked for it. */
    static void returnResult(Activity caller, ConnectToTvActivity screen) {
        await(screen::isFinishing);
        // Takes home's pending request, consuming it, so the next started activity read afterwards
        // is the one home opened in response.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        // Passes the screen's result code with no data intent.
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).getResultCode(), null);
        // Runs what home posted while handling the result before callers look for the screen it
        // started.
        ShadowLooper.idleMainLooper();
    }

    /** From the start, as a new user: home, Remote, tap the TV, then the remote screen it opens. */
    static RemoteActivity remoteFromStart(String serviceId) {
        MainActivity home = AppStart.home();
        home.findViewById(R.id.btnRemote).performClick();
        ConnectToTvActivity screen = connectScreen(home);
        tap(screen, serviceId);
        returnResult(home, screen);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RemoteActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent home started, so RemoteActivity sees what home passed to it.
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return remote;
    }

    @Test
    public void bothTvsAreListedAStoppedOneLeavesAndTheTappedOneOpensTheRemote() throws Exception {
        // Only the Roku runs at first, so the list is seen growing from one row to two when the LG
        // TV joins.
        StandInTv roku = tv("roku");
        MainActivity home = AppStart.home();
        home.findViewById(R.id.btnRemote).performClick();
        ConnectToTvActivity screen = connectScreen(home);
        RecyclerView list = screen.findViewById(R.id.rlDevice);
        await(() -> list.getAdapter().getItemCount() == 1 && list.getVisibility() == View.VISIBLE);
        tv("lg");
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Home", ((TextView) screen.findViewById(R.id.tvNameWifi)).getText().toString());

        roku.stop();
        // Stopping the Roku must remove its row, leaving the webOS TV as the only row, checked by
        // its shown name.
        await(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        assertEquals(1, list.getChildCount());
        assertEquals("Stand-in webOS TV", ((TextView) list.getChildAt(0).findViewById(R.id.tvDeviceName)).getText().toString());

        tap(screen, "webOS TV");
        returnResult(home, screen);
        // The connect screen must finish with RESULT_OK and leave the controller connected before
        // home opens the remote.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(DeviceConnectController.getInstance().isConnected());
        assertEquals(RemoteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTvThatAsksForAPinConnectsOnceItIsTypedAndCancelDropsTheTry() throws Exception {
        ((LgWebOsTv) tv("lg").server).pin = "4711";
        MainActivity home = AppStart.home();
        home.findViewById(R.id.btnRemote).performClick();
        ConnectToTvActivity screen = connectScreen(home);
        ConnectToTvFragment fragment = picker(screen);

        tap(screen, "webOS TV");
        await(() -> fragment.pairingCodeDialog.isShowing());
        // Cancelling must keep the screen open and nothing connected, so the same row can be
        // tapped a second time.
        fragment.pairingCodeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());
        assertFalse(DeviceConnectController.getInstance().isConnected());

        tap(screen, "webOS TV");
        await(() -> fragment.pairingCodeDialog.isShowing());
        // The code field has no id in the test, so it is found by searching the dialog window's
        // views.
        findEditText(fragment.pairingCodeDialog.getWindow().getDecorView()).setText("4711");
        fragment.pairingCodeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        returnResult(home, screen);
        // The connected device must be the webOS one that was just paired.
        assertEquals("webOS TV", DeviceConnectController.getInstance().getConnectableDevice().getServiceId());
        assertEquals(RemoteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withWifiOffTheStatusRowShowsInsteadOfTheListAndOpensWifiSettings() throws Exception {
        // Wi-Fi is off before home starts, so the connect screen opens disconnected while
        // discovery still finds the Roku.
        setWifi(RuntimeEnvironment.getApplication(), false);
        tv("roku");
        MainActivity home = AppStart.home();
        home.findViewById(R.id.btnRemote).performClick();
        ConnectToTvActivity screen = connectScreen(home);
        // Waits until discovery holds the TV, then runs the main thread, so the checks below show
        // the status row shown even though a device was found.
        await(() -> DiscoveryManager.getInstance().getAllDevices().size() == 1);
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlDisConnectWifi).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rlDevice).getVisibility());
        screen.findViewById(R.id.tvSettingWifi).performClick();
        // The settings link must start the system Wi-Fi picker, identified by its action.
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void instructionsOpenTheGuideAndBackReturnsOk() {
        MainActivity home = AppStart.home();
        home.findViewById(R.id.btnRemote).performClick();
        ConnectToTvActivity screen = connectScreen(home);
        // The info icon must start the connection guide screen.
        screen.findViewById(R.id.ivIns).performClick();
        assertEquals(TvConnectionGuideActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Back finishes the connect screen with RESULT_OK even though no TV was picked.
        screen.findViewById(R.id.ivBack).performClick();
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /**
     * Depth-first search of a view tree for the first EditText; returns null when there is none.
     */
    static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
