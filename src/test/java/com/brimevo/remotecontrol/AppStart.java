/*
 * Walks the app's screens the way a user would. home launches SplashActivity and runs what it
 * posted, then builds the activity the splash started, checking its class. follow stores each
 * controller it builds in last, so a caller can drive that screen's lifecycle afterwards.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppOpenAdActivity;

import com.brimevo.remotecontrol.ui.MainActivity;
import com.brimevo.remotecontrol.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher does and follows the screens it opens. */
final class AppStart {
    /** The controller of the screen follow started last. */
    static ActivityController<? extends Activity> last;

    private AppStart() {
    }

    /** Launcher activity, then the home screen it opens. */
    static MainActivity home() {
        // Clears the shared ad-showing flag so a previous test's state does not carry into this
        // start.
        AppOpenAdActivity.setAdShowing(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return follow(splash, MainActivity.class);
    }

    /** Starts the activity that from opened last, which must be of class cls. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Robolectric's getNextStartedActivity consumes the intent, so repeated calls on one
        // screen take its starts in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Built from the captured intent, so the new screen receives whatever extras its opener
        // set.
        ActivityController<T> controller = Robolectric.buildActivity(cls, next).setup();
        last = controller;
        // Runs what the new screen posted while starting before the caller uses it.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Taps the view with the id and lets the main thread run what the tap posted. */
    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
