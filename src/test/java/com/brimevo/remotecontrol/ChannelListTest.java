package com.brimevo.remotecontrol;

import static com.brimevo.remotecontrol.LgRemoteTest.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brimevo.remotecontrol.ui.RemoteActivity;
import com.brimevo.remotecontrol.widget.LockViewpager;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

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
 * Job 16: the channel page lists the connected TV's apps and hands a tapped one to the TV; a TV
 * that gives no list shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {
    private StandInTv standIn;
    private RemoteActivity activity;

    @Before
    public void connectRoku() throws Exception {
        standIn = StandInTv.start("roku");
        ConnectableDevice device = new ConnectableDevice(StandInTv.HOST, "Stand-in Roku", "Roku",
                new DeviceService("Roku", StandInTv.HOST, standIn.location()));
        device.connect();
        await(device::isConnected);
        DeviceConnectController.getInstance().setConnectableDevice(device);
    }

    @After
    public void stop() throws Exception {
        DeviceConnectController.getInstance().disconnect();
        if (standIn != null) {
            standIn.stop();
        }
    }

    private void openChannelPage() {
        activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        ((LockViewpager) activity.findViewById(R.id.vPagerRemote)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theTvsAppsAreListedAndATapLaunchesOne() {
        openChannelPage();
        await(() -> activity.findViewById(R.id.rlChannel) != null
                && ((RecyclerView) activity.findViewById(R.id.rlChannel)).getAdapter() != null
                && ((RecyclerView) activity.findViewById(R.id.rlChannel)).getAdapter().getItemCount() == RokuTv.APPS.length);
        RecyclerView list = activity.findViewById(R.id.rlChannel);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_binding).getVisibility());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        RokuTv tv = (RokuTv) standIn.server;
        await(() -> tv.received.contains("launch " + RokuTv.APPS[0][0]));
    }

    @Test
    public void aTvThatGivesNoListShowsTheEmptyState() throws Exception {
        standIn.stop();
        standIn = null;
        openChannelPage();
        await(() -> activity.findViewById(R.id.empty_binding) != null
                && activity.findViewById(R.id.empty_binding).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }
}
