/*
 * Two Robolectric tests on MainActivity. The wifi helper sets the shadowed Wi-Fi and connectivity
 * state, broadcasts WIFI_STATE_CHANGED_ACTION and drains the main looper, so the home screen has
 * reacted before any assertion runs. The first test checks the Wi-Fi rows, the SSID and the
 * settings intent. The second checks that Remote starts ConnectToTvActivity for a result. It then
 * checks that the result opens RemoteActivity only once DeviceConnectController holds a connected
 * device. The teardown resets that process-wide controller and stops any TV the test started.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.brimevo.remotecontrol.ui.ConnectToTvActivity;
import com.brimevo.remotecontrol.ui.MainActivity;
import com.brimevo.remotecontrol.ui.RemoteActivity;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInTv;
import unnamed.IdRes;

/**
 * The home screen's Wi-Fi row follows the Wi-Fi state, and the Remote button opens
 * the connect screen first when no TV is connected, the remote once one is.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set only by the second test and null in the first, which is why disconnect checks it before
     * stopping.
     */
    private StandInTv tv;

    @After
    public void disconnect() throws Exception {
        // The controller is reached through getInstance, so a device left set here would carry
        // into the next test.
        DeviceConnectController.getInstance().disconnect();
        if (tv != null) {
            tv.stop();
        }
    }

    private static void wifi(boolean connected) {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The same connection info, with SSID "HomeNet", is set on every call. Only the enabled
        // flag below differs between wifi(true) and wifi(false).
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(wifi).setConnectionInfo(info);
        wifi.setWifiEnabled(connected);
        // A CONNECTED Wi-Fi NetworkInfo is also set on every call. The false case below therefore
        // shows the disconnected row from the enabled flag alone.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast only queues delivery; idling the main looper runs the receiver before the
        // helper returns.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void wifiRowFollowsTheWifiStateAndOpensWifiSettings() {
        // Called before the home screen is built, so its first layout already sees Wi-Fi as
        // enabled.
        wifi(true);
        MainActivity main = AppStart.home();
        assertEquals(View.VISIBLE, main.findViewById(IdRes.llWifiConnect).getVisibility());
        assertEquals(View.GONE, main.findViewById(IdRes.llWifiDisconnect).getVisibility());
        assertEquals("HomeNet", ((TextView) main.findViewById(IdRes.tvSSID)).getText().toString());

        wifi(false);
        assertEquals(View.GONE, main.findViewById(IdRes.llWifiConnect).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(IdRes.llWifiDisconnect).getVisibility());
        AppStart.tap(main, IdRes.btnWifiSetting);
        // getNextStartedActivity takes the intent off the shadow's queue, so each started activity
        // is checked once.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void remoteOpensTheConnectScreenThenTheRemoteOnceConnected() throws Exception {
        MainActivity main = AppStart.home();
        AppStart.tap(main, IdRes.btnRemote);
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ConnectToTvActivity.class.getName(), forResult.intent.getComponent().getClassName());
        // The request code is pinned because the result sent back below goes to main under the
        // same start.
        assertEquals(20, forResult.requestCode);
        // Drops the connect-screen intent from the plain started-activity queue, if it is still
        // there. The assertNull below then sees only starts caused by the result.
        shadowOf(main).getNextStartedActivity();

        // Back from the connect screen with no TV: home stays.
        shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        // No device is set on the controller yet, so the result starts nothing and the home screen
        // stays.
        assertNull(shadowOf(main).getNextStartedActivity());

        tv = StandInTv.start("roku");
        ConnectableDevice device = new ConnectableDevice(StandInTv.HOST, "Stand-in", "roku",
                new DeviceService("Roku", StandInTv.HOST, tv.location()));
        device.connect();
        // Polls for up to 100 × 50 ms = 5 s. The looper is idled each round so that connection
        // callbacks posted to the main thread can run.
        for (int i = 0; i < 100 && !device.isConnected(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Set only after the connection, so the second result finds a connected device on the
        // controller.
        DeviceConnectController.getInstance().setConnectableDevice(device);
        // The same result as before, now with a connected device, must start RemoteActivity.
        shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        assertEquals(RemoteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With a device still set, the Remote button goes straight to RemoteActivity without the
        // connect screen. follow fails if anything else was started.
        AppStart.tap(main, IdRes.btnRemote);
        AppStart.follow(main, RemoteActivity.class);
    }
}
