/*
 * Drives the home screen through AppStart. A tap on the FAQ button starts
 * TvConnectionGuideActivity, which AppStart.follow returns as a built activity. A tap on its OK
 * button must leave that guide finishing.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertTrue;

import com.brimevo.remotecontrol.ui.MainActivity;
import com.brimevo.remotecontrol.ui.TvConnectionGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IdRes;

/** The FAQ button opens the connection guide, and its OK button closes it. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    @Test
    public void faqOpensTheGuideAndOkClosesIt() {
        MainActivity main = AppStart.home();
        AppStart.tap(main, IdRes.btnFAQ);
        TvConnectionGuideActivity guide = AppStart.follow(main, TvConnectionGuideActivity.class);
        AppStart.tap(guide, IdRes.btnOk);
        assertTrue(guide.isFinishing());
    }
}
