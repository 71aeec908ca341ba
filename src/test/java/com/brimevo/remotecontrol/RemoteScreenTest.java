/*
 * Builds on ConnectToTvTest's static helpers. loopback points discovery at this machine, tv starts
 * a TV by family, and remoteFromStart walks from the app's start to the remote for the named
 * device. connectScreen, tap and returnResult drive the connect screen and pass its result back.
 * The tests check the title, the two tabs, paging by swipe and by tab, the instructions icon and
 * page-by-page back. They also check that switching TVs swaps the remote fragment. The @After hook
 * stops every TV started through tv.
 */
package com.brimevo.remotecontrol;

import static com.brimevo.remotecontrol.ConnectToTvTest.connectScreen;
import static com.brimevo.remotecontrol.ConnectToTvTest.remoteFromStart;
import static com.brimevo.remotecontrol.ConnectToTvTest.returnResult;
import static com.brimevo.remotecontrol.ConnectToTvTest.tap;
import static com.brimevo.remotecontrol.ConnectToTvTest.tv;
import static com.brimevo.remotecontrol.LgRemoteTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brimevo.remotecontrol.ui.ConnectToTvActivity;
import com.brimevo.remotecontrol.ui.RemoteActivity;
import com.brimevo.remotecontrol.ui.TvConnectionGuideActivity;
import com.brimevo.remotecontrol.widget.LockViewpager;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LgRemoteFragment;
import unnamed.RemotePagerAdapter;
import unnamed.RokuRemoteFragment;

/**
 * From the app's start, the remote screen shows the connected family's title and remote
 * with the channel tab, swipes and tabs move between the pages, the instructions open the
 * guide, back goes page by page, and the connect button switches to another stand-in TV and
 * its remote.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteScreenTest {
    @Before
    public void pointDiscoveryAtThisMachine() {
        // Runs before each test so that discovery during remoteFromStart finds the TVs that the
        // test starts.
        ConnectToTvTest.loopback();
    }

    @After
    public void stopTvs() throws Exception {
        ConnectToTvTest.stopAll();
    }

    private static String title(RemoteActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    private static void swipeLeft(View pager) {
        // Needs a laid-out pager; with a width of 0, every x below would be 0 and no drag would
        // happen.
        int w = pager.getWidth();
        int y = pager.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        // The finger goes down at 90% of the width, then eight moves of 10% each, 10 ms apart,
        // bring it to 10%. Lifting at t + 90 makes a drag of 80% of the width in 90 ms, after
        // which the pager is expected on page 1.
        touch(pager, t, MotionEvent.ACTION_DOWN, w * 0.9f, y);
        for (int i = 1; i <= 8; i++) {
            touch(pager, t + 10 * i, MotionEvent.ACTION_MOVE, w * (0.9f - 0.1f * i), y);
        }
        touch(pager, t + 90, MotionEvent.ACTION_UP, w * 0.1f, y);
        ShadowLooper.idleMainLooper();
    }

    private static void touch(View view, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theFamilysRemoteHasTwoTabsThatSwipeAndBackGoesPageByPage() throws Exception {
        tv("roku");
        RemoteActivity activity = remoteFromStart("Roku");
        LockViewpager pager = activity.findViewById(R.id.vPagerRemote);
        TabLayout tabs = activity.findViewById(R.id.tvTabScreen);

        assertEquals(activity.getString(R.string.remote_roku), title(activity));
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.label_remote), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.label_channel_list), tabs.getTabAt(1).getText().toString());
        // The adapter's first page must be the Roku remote fragment for a Roku device.
        assertTrue(((RemotePagerAdapter) pager.getAdapter()).getItem(0) instanceof RokuRemoteFragment);

        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
        tabs.getTabAt(0).select();
        assertEquals(0, pager.getCurrentItem());
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());

        activity.findViewById(R.id.ivIns).performClick();
        // The guide may be started from posted work, so this polls with peek, which leaves the
        // intent queued for the next line.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TvConnectionGuideActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // On page 1, back first returns the pager to page 0 without finishing the screen.
        activity.findViewById(R.id.ivBack).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.ivBack).performClick();
        // The second back on page 0 finishes the activity, which may happen in posted work, so it
        // is awaited.
        await(activity::isFinishing);
    }

    @Test
    public void theConnectButtonSwitchesToAnotherTvAndItsRemote() throws Exception {
        tv("roku");
        // Both TVs run at once so that the connect screen can list the LG one while the Roku is
        // connected.
        tv("lg");
        RemoteActivity activity = remoteFromStart("Roku");
        activity.findViewById(R.id.tvConnect).performClick();
        ConnectToTvActivity screen = connectScreen(activity);
        // Picks the connect-screen row whose text is "webOS TV".
        tap(screen, "webOS TV");
        returnResult(activity, screen);

        LockViewpager pager = activity.findViewById(R.id.vPagerRemote);
        assertEquals(activity.getString(R.string.remote_lg), title(activity));
        assertTrue(((RemotePagerAdapter) pager.getAdapter()).getItem(0) instanceof LgRemoteFragment);
        // After the switch, no Roku remote fragment may remain among the children of the fragment
        // in tag_remote_fragment.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.tag_remote_fragment)
                .getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RokuRemoteFragment));
    }
}
