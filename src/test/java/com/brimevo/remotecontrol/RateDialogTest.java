/*
 * Before each test, the home screen is opened with no active network, and a back press shows the
 * RateDialog at once. back() presses back, drains the looper and returns the latest dialog,
 * asserting that it is showing. Tests tap the dialog's views by their RateViewIds ids. They then
 * check the started intents through main's shadow, the rating stored in the "smart_app_rating"
 * preferences, and whether main is finishing.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.brimevo.remotecontrol.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.RateDialog;
import unnamed.RateViewIds;

/**
 * The rating prompt (shown at once on back when offline) describes each star count, sends
 * five stars to the store and fewer to feedback mail, exits the app, and goes with its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    private MainActivity main;
    private RateDialog dialog;

    @Before
    public void openPrompt() {
        main = AppStart.home();
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device offline, the case in which back shows the prompt
        // at once.
        shadowOf(network).setActiveNetworkInfo(null);
        dialog = back();
    }

    private RateDialog back() {
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        // The cast throws ClassCastException if back showed some other kind of dialog.
        RateDialog shown = (RateDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        return shown;
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachStarHasItsTextAndFiveStarsOpenTheStore() {
        int[] stars = {RateViewIds.smd_star_1, RateViewIds.smd_star_2, RateViewIds.smd_star_3,
                RateViewIds.smd_star_4, RateViewIds.smd_star_5};
        for (int n = 1; n <= 5; n++) {
            tap(stars[n - 1]);
            // Each star's text is looked up by name, so tapping smd_star_4 must show
            // smd_rate_description_4. A missing string gives the id 0, and getString(0) then fails
            // the test.
            int description = main.getResources().getIdentifier("smd_rate_description_" + n, "string", main.getPackageName());
            assertEquals(main.getString(description), text(RateViewIds.smd_desc));
        }
        assertEquals("Rate on Google Play", text(RateViewIds.smd_btn_rate));
        // After five stars, the rate button must open the store page for this package, close the
        // dialog and finish main.
        tap(RateViewIds.smd_btn_rate);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void fewerStarsOpenFeedbackMailAndAreStored() {
        // A phone without Gmail whose only mail app takes mailto: links.
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        // The mail composer component exists only in the shadowed package manager. It handles
        // SENDTO with the mailto scheme in the default category.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(mailApp, mailto);
        // With checkActivities on, startActivity fails unless some registered activity resolves
        // the intent. The feedback intent must therefore match the mailto filter above.
        shadowOf(main.getApplication()).checkActivities(true);
        tap(RateViewIds.smd_star_3);
        assertEquals("Feedback", text(RateViewIds.smd_btn_rate));
        tap(RateViewIds.smd_btn_rate);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith(
                "mailto:" + main.getString(R.string.ap_feedback) + "?subject=Remote Control(1.3.0)"));
        // The three stars are stored as app_rating; the default of 0 would show that nothing was
        // written.
        assertEquals(3, main.getSharedPreferences("smart_app_rating", 0).getInt("app_rating", 0));
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateWithoutStarsSendsNothingCloseOnlyClosesExitFinishes() {
        // With no star chosen, the rate button starts nothing and the dialog stays open.
        tap(RateViewIds.smd_btn_rate);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        tap(RateViewIds.smd_btn_close);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // A fresh back press shows a new dialog, so the field is replaced before tap and text use
        // it again.
        dialog = back();
        // The exit button must be visible on this new dialog before it is tapped.
        assertEquals(View.VISIBLE, dialog.findViewById(RateViewIds.smd_btn_exit).getVisibility());
        tap(RateViewIds.smd_btn_exit);
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void promptIsDismissedWhenItsScreenIsDestroyed() {
        // Takes the controller kept in AppStart.last through pause, stop and destroy; a dialog
        // still showing afterwards fails the test.
        AppStart.last.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }
}
