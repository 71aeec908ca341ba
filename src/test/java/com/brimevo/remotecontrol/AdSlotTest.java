/*
 * Robolectric tests of ad slots on MainActivity. They cover the home slot's state after startup
 * and after the shimmer timeout, and a house ad that NativeAdUtils builds from NativeMAdDetails.
 * They also cover the native recycler load, whose outcome is reported through AdRecyclerListener.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppOpenAdActivity;
import androidx.appcompat.app.NativeAdRecyclerActivity;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.appcompat.mad.widget.NativeAdView;

import com.brimevo.remotecontrol.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AdLoadListener;
import unnamed.AdViewIds;
import unnamed.IdRes;
import unnamed.NativeAdUtils;

/**
 * Banner and native slots: with the stand-in networks filling nothing the home slot hides its
 * network view and its shimmer times out; a house ad binds into its mad_* layout and opens its
 * link; the native recycler walks the priority list and reports the failure once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {
    private MainActivity main;

    @Before
    public void start() {
        // The static ad-showing flag is cleared before each activity is built.
        AppOpenAdActivity.setAdShowing(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeSlotSettlesIntoNoFill() {
        FrameAdLayout slot = main.findViewById(IdRes.includeAdView);
        // Nothing was filled, so the slot keeps its network view GONE while the shimmer is up.
        assertEquals(View.GONE, slot.getMonetizeView().getVisibility());
        assertTrue(slot.shimmerShowing);
        // Advancing the main looper by exactly DEFAULT_SHIMMER_TIMEOUT milliseconds runs the
        // timeout that hides the shimmer.
        ShadowLooper.idleMainLooper(FrameAdLayout.DEFAULT_SHIMMER_TIMEOUT, TimeUnit.MILLISECONDS);
        assertFalse(slot.shimmerShowing);
    }

    @Test
    public void houseAdBindsIntoItsLayoutAndOpensItsLink() {
        NativeMAdDetails details = new NativeMAdDetails();
        // The title carries HTML bold tags. The bound TextView must read Remote Pro, so the markup
        // is rendered, not shown literally.
        details.title = "<b>Remote Pro</b>";
        details.body = "Body text";
        details.callToAction = "Install";
        details.link = "https://example.org/app";
        AdLoadListener listener = new AdLoadListener(main, null, null, null, 3, false);
        NativeAdView view = NativeAdUtils.createNativeAdView(main, details, 3, listener);
        assertEquals("Remote Pro", ((TextView) view.findViewById(AdViewIds.mad_ad_title)).getText().toString());
        assertEquals("Body text", ((TextView) view.findViewById(AdViewIds.mad_ad_body)).getText().toString());
        // No media was given, so the media view is hidden.
        assertEquals(View.GONE, view.findViewById(AdViewIds.mad_media_view).getVisibility());
        // The call-to-action click must start an ACTION_VIEW intent whose data string is the
        // details' link.
        view.findViewById(AdViewIds.mad_ad_cta).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(details.link, open.getDataString());
    }

    @Test
    public void nativeRecyclerTriesEachNetworkThenReportsOnce() {
        List<String> errors = new ArrayList<>();
        // The listener records "loaded" or the error string, so the list shows which callback
        // fired and how often.
        main.loadAds(main.adManager, 2, null, new NativeAdRecyclerActivity.AdRecyclerListener() {
            @Override
            public void onAdsLoaded() {
                errors.add("loaded");
            }

            @Override
            public void onAdError(String error) {
                errors.add(error);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // One entry means a single callback for the whole attempt across the priority list.
        assertEquals(1, errors.size());
        // requestCount stays at 1 for the whole walk across networks.
        assertEquals(1, main.requestCount);
        // With a null ad, populateNativeAd returns false.
        assertFalse(main.populateNativeAd(main.findViewById(IdRes.includeAdView), null));
    }
}
