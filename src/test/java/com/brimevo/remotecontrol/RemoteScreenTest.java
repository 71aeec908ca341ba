package com.brimevo.remotecontrol;

import static com.brimevo.remotecontrol.LgRemoteTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brimevo.remotecontrol.fragment.RemoteFragment;
import com.brimevo.remotecontrol.ui.ConnectToTvActivity;
import com.brimevo.remotecontrol.ui.RemoteActivity;
import com.brimevo.remotecontrol.widget.LockViewpager;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import standin.StandInTv;
import unnamed.ConnectSessionHost;
import unnamed.RokuRemoteFragment;

/**
 * Job 9: the remote screen shows the connected family's title and remote with the channel tab,
 * moves between pages, goes back page by page, and after a reconnect shows the new family.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteScreenTest {
    private final List<StandInTv> tvs = new ArrayList<>();
    private RemoteActivity activity;
    private RemoteFragment fragment;

    @After
    public void stopTvs() throws Exception {
        DeviceConnectController.getInstance().disconnect();
        for (StandInTv tv : tvs) {
            tv.stop();
        }
    }

    /** Connects to a stand-in TV of the family the way the connect screen leaves it. */
    private void connect(String family, String serviceId) throws Exception {
        StandInTv tv = StandInTv.start(family);
        tvs.add(tv);
        ConnectableDevice device = new ConnectableDevice(StandInTv.HOST, "Stand-in " + family, family,
                new DeviceService(serviceId, StandInTv.HOST, tv.location()));
        device.connect();
        await(device::isConnected);
        DeviceConnectController.getInstance().setConnectableDevice(device);
    }

    private void open() {
        activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        fragment = (RemoteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tag_remote_fragment);
        ShadowLooper.idleMainLooper();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void familyTitleTwoTabsAndBackPageByPage() throws Exception {
        connect("roku", "Roku");
        open();
        LockViewpager pager = activity.findViewById(R.id.vPagerRemote);
        TabLayout tabs = activity.findViewById(R.id.tvTabScreen);

        assertEquals(activity.getString(R.string.remote_roku), title());
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.label_remote), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.label_channel_list), tabs.getTabAt(1).getText().toString());
        assertTrue(((unnamed.RemotePagerAdapter) pager.getAdapter()).getItem(0) instanceof RokuRemoteFragment);

        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.ivBack).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.ivBack).performClick();
        await(activity::isFinishing);
    }

    @Test
    public void theTrackpadLocksSwiping() throws Exception {
        connect("roku", "Roku");
        open();
        LockViewpager pager = activity.findViewById(R.id.vPagerRemote);
        fragment.onScrollLock(true);
        assertFalse(pager.scrollingEnabled);
        fragment.onScrollLock(false);
        assertTrue(pager.scrollingEnabled);
    }

    @Test
    public void reconnectingToAnotherTvShowsItsRemote() throws Exception {
        connect("roku", "Roku");
        open();
        activity.findViewById(R.id.tvConnect).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ConnectToTvActivity.class.getName(), request.intent.getComponent().getClassName());

        DeviceConnectController.getInstance().disconnect();
        connect("sony", "Sony");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();

        LockViewpager pager = activity.findViewById(R.id.vPagerRemote);
        assertEquals(activity.getString(R.string.remote_sony), title());
        assertTrue(((unnamed.RemotePagerAdapter) pager.getAdapter()).getItem(0) instanceof ConnectSessionHost);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.tag_remote_fragment)
                .getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RokuRemoteFragment));
    }
}
