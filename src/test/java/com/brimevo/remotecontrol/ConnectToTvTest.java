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

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.brimevo.remotecontrol.fragment.ConnectToTvFragment;
import com.brimevo.remotecontrol.ui.ConnectToTvActivity;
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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

import standin.LgWebOsTv;
import standin.StandInTv;

/**
 * Job 8: the connect screen finds stand-in TVs on loopback by SSDP, connects to the one tapped
 * (pairing when the TV asks) and returns OK; a TV that goes away leaves the list; with Wi-Fi off
 * the status row shows instead of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectToTvTest {
    private final List<StandInTv> tvs = new ArrayList<>();
    private ConnectToTvActivity activity;
    private ConnectToTvFragment fragment;

    @Before
    public void pointDiscoveryAtThisMachine() {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(DiscoveryManager.SETTING, "127.0.0.1").commit();
        DiscoveryManager.init(app);
        DeviceConnectController.getInstance().disconnect();
        setWifi(app, true);
    }

    @After
    public void stopTvs() throws Exception {
        DiscoveryManager.getInstance().stop();
        DeviceConnectController.getInstance().disconnect();
        for (StandInTv tv : tvs) {
            tv.stop();
        }
    }

    static void setWifi(Context app, boolean on) {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(on);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    private StandInTv tv(String family) throws Exception {
        StandInTv tv = StandInTv.start(family);
        tvs.add(tv);
        return tv;
    }

    private RecyclerView openList() {
        activity = Robolectric.buildActivity(ConnectToTvActivity.class).setup().get();
        fragment = (ConnectToTvFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tag_connect_tv_fragment);
        return activity.findViewById(R.id.rlDevice);
    }

    private void tapRow(RecyclerView list, String serviceId) {
        int index = -1;
        for (int i = 0; i < fragment.adapter.getCount(); i++) {
            if (((ConnectableDevice) fragment.adapter.getItem(i)).getServiceId().equals(serviceId)) {
                index = i;
            }
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    @Test
    public void bothTvsAreListedAndTheTappedOneConnects() throws Exception {
        tv("roku");
        tv("sony");
        RecyclerView list = openList();
        await(() -> fragment.adapter.getCount() == 2 && list.getVisibility() == View.VISIBLE);

        tapRow(list, "Roku");
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Roku", DeviceConnectController.getInstance().getConnectableDevice().getServiceId());
        assertTrue(DeviceConnectController.getInstance().isConnected());
    }

    @Test
    public void aStoppedTvLeavesTheListAndTheOtherStillConnects() throws Exception {
        tv("roku");
        StandInTv sony = tv("sony");
        RecyclerView list = openList();
        await(() -> fragment.adapter.getCount() == 2);

        sony.stop();
        tvs.remove(sony);
        await(() -> fragment.adapter.getCount() == 1 && list.getAdapter().getItemCount() == 1);
        assertEquals("Roku", ((ConnectableDevice) fragment.adapter.getItem(0)).getServiceId());

        tapRow(list, "Roku");
        await(activity::isFinishing);
        assertEquals("Roku", DeviceConnectController.getInstance().getConnectableDevice().getServiceId());
    }

    @Test
    public void aTvThatAsksForAPinConnectsOnceItIsTyped() throws Exception {
        ((LgWebOsTv) tv("lg").server).pin = "4711";
        RecyclerView list = openList();
        await(() -> fragment.adapter.getCount() == 1);

        tapRow(list, "webOS TV");
        await(() -> fragment.pairingCodeDialog.isShowing());
        assertFalse(DeviceConnectController.getInstance().isConnected());
        findEditText(fragment.pairingCodeDialog.getWindow().getDecorView()).setText("4711");
        fragment.pairingCodeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("webOS TV", DeviceConnectController.getInstance().getConnectableDevice().getServiceId());
    }

    @Test
    public void cancellingThePinLeavesNothingConnectedAndTheTvListed() throws Exception {
        ((LgWebOsTv) tv("lg").server).pin = "4711";
        RecyclerView list = openList();
        await(() -> fragment.adapter.getCount() == 1);

        tapRow(list, "webOS TV");
        await(() -> fragment.pairingCodeDialog.isShowing());
        fragment.pairingCodeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> fragment.adapter.getCount() == 1);
        assertFalse(activity.isFinishing());
        assertFalse(DeviceConnectController.getInstance().isConnected());
    }

    @Test
    public void withWifiOffTheStatusRowShowsInsteadOfTheListAndOpensWifiSettings() throws Exception {
        setWifi(RuntimeEnvironment.getApplication(), false);
        tv("roku");
        RecyclerView list = openList();
        Thread.sleep(2500);
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlDisConnectWifi).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        activity.findViewById(R.id.tvSettingWifi).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", next.getAction());
    }

    @Test
    public void backReturnsOkAndInstructionsOpenTheGuide() {
        openList();
        activity.findViewById(R.id.ivIns).performClick();
        assertEquals(TvConnectionGuideActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ivBack).performClick();
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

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
