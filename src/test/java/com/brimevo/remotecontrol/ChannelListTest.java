/*
 * Reaches the remote screen through ConnectToTvTest.remoteFromStart, the same path a new user
 * takes, then selects the second tab to show the channel list. The Roku server obtained through
 * ConnectToTvTest.tv logs launches in received and exposes its app table as RokuTv.APPS. The
 * second test stops only that server object, while the TV stays registered in ConnectToTvTest.tvs,
 * so its app list gets no answer.
 */
package com.brimevo.remotecontrol;

import static com.brimevo.remotecontrol.ConnectToTvTest.remoteFromStart;
import static com.brimevo.remotecontrol.ConnectToTvTest.tv;
import static com.brimevo.remotecontrol.LgRemoteTest.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brimevo.remotecontrol.ui.RemoteActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.RokuTv;

/**
 * From the app's start, the channel page lists the connected TV's apps and hands a tapped
 * one to the TV; a TV that gives no list leaves the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelListTest {
    @Before
    public void pointDiscoveryAtThisMachine() {
        // Discovery must search loopback before any screen starts, because remoteFromStart depends
        // on finding the TV.
        ConnectToTvTest.loopback();
    }

    @After
    public void stopTvs() throws Exception {
        // Stops discovery, the connection and every started TV, so the next test begins with none.
        ConnectToTvTest.stopAll();
    }

    private static RemoteActivity channelPage(String serviceId) {
        RemoteActivity activity = remoteFromStart(serviceId);
        ((TabLayout) activity.findViewById(R.id.tvTabScreen)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theTvsAppsAreListedAndATapLaunchesOne() throws Exception {
        RokuTv roku = (RokuTv) tv("roku").server;
        RemoteActivity activity = channelPage("Roku");
        RecyclerView list = activity.findViewById(R.id.rlChannel);
        // The list fills asynchronously, and its final size must equal the length of the TV's app
        // table.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == RokuTv.APPS.length);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_binding).getVisibility());

        // Lays the list out at a fixed size so the view holder for row 0 exists for the click
        // below.
        ConnectToTvTest.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Row 0 matches the first entry of APPS, whose id must arrive at the TV in a launch line.
        await(() -> roku.received.contains("launch " + RokuTv.APPS[0][0]));
    }

    /** The TV is found and connected, but its app list does not answer. */
    @Test
    public void aTvThatGivesNoListShowsTheEmptyState() throws Exception {
        ((RokuTv) tv("roku").server).stop();
        RemoteActivity activity = channelPage("Roku");
        await(() -> activity.findViewById(R.id.empty_binding).getVisibility() == View.VISIBLE);
        // The progress bar must also be hidden, so a failed fetch does not leave the loading state
        // on screen.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }
}
