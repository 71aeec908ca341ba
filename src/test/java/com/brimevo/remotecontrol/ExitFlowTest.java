/*
 * Checks what a back press on home shows. When promo fields are set, it shows a promo dialog whose
 * buttons open or close it. Otherwise it shows either a RateDialog or a bottom-sheet dialog. back
 * presses back, runs the posted work and returns the newest dialog after asserting that it is
 * showing. homeWithPromo sets the promo fields directly on a started MainActivity, and promoForce
 * decides whether that promo can be cancelled.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brimevo.remotecontrol.ui.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdViewIds;
import unnamed.RateDialog;

/**
 * Back on home shows the promo dialog when the server set a promo, otherwise the rating
 * roll picks the rating prompt or the exit-ad sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {
    private static final String PROMO_URI = "https://play.google.com/store/apps/details?id=com.example.promo";

    private static Dialog back(MainActivity main) {
        // onBackPressed is called directly, and the dialog exists only after the main looper runs.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static MainActivity homeWithPromo(boolean forced) {
        MainActivity main = AppStart.home();
        main.promoForce = forced;
        main.promoTitle = "New app";
        main.promoMessage = "Try it";
        main.promoUri = PROMO_URI;
        return main;
    }

    @Test
    public void promoDialogShowsThePromoAndOkOpensIt() {
        MainActivity main = homeWithPromo(false);
        Dialog promo = back(main);
        assertEquals("New app", ((TextView) promo.findViewById(AdViewIds.ap_ad_title)).getText().toString());
        assertEquals("Try it", ((TextView) promo.findViewById(AdViewIds.ap_ad_msg)).getText().toString());
        // The dismiss button both closes the promo and starts a VIEW intent for its address.
        promo.findViewById(AdViewIds.ap_ad_dismiss).performClick();
        assertFalse(promo.isShowing());
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(PROMO_URI, open.getDataString());
    }

    @Test
    public void cancelClosesAPromoButAForcedOneCannotBeCancelledAndOpens() {
        MainActivity main = homeWithPromo(false);
        Dialog promo = back(main);
        assertTrue(shadowOf(promo).isCancelable());
        // On a cancellable promo, the exit button only closes it and starts nothing.
        promo.findViewById(AdViewIds.ap_ad_exit).performClick();
        assertFalse(promo.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The same home is reused; forced, the promo cannot be cancelled, and its exit button
        // opens the promo instead of just closing.
        main.promoForce = true;
        Dialog forced = back(main);
        assertFalse(shadowOf(forced).isCancelable());
        forced.findViewById(AdViewIds.ap_ad_exit).performClick();
        assertEquals(PROMO_URI, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void ratingRollPicksTheRatingPromptOrTheExitSheet() {
        MainActivity main = AppStart.home();
        // No rating stored yet: each back shows the prompt half of the time.
        boolean rating = false;
        boolean sheet = false;
        // The roll is random, so up to 40 presses are tried, stopping as soon as both kinds have
        // been seen. At even odds, all 40 land on the same kind with chance 2 × (1/2)^40 = 1 in
        // 2^39.
        for (int i = 0; i < 40 && !(rating && sheet); i++) {
            Dialog dialog = back(main);
            rating |= dialog instanceof RateDialog;
            // RateDialog is excluded first, so a rating prompt never counts as the sheet even if
            // it is also a bottom-sheet dialog.
            sheet |= !(dialog instanceof RateDialog) && dialog instanceof BottomSheetDialog;
            // Dismissed so the next back press starts with no dialog open.
            dialog.dismiss();
        }
        assertTrue(rating);
        assertTrue(sheet);
    }
}
