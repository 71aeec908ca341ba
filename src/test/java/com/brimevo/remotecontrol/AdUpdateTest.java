/*
 * Checks the in-app update flow through Play Core's FakeAppUpdateManager, which each test injects
 * into MainActivity before setup runs its lifecycle. start sets the remote-config default that
 * turns update checks on and makes the fake report an available update. flagOff clears the
 * defaults so the flag does not carry into later tests. openHome builds the home screen and runs
 * the main looper. The first test opens home twice: the first time to start and finish a download,
 * the second to see the restart prompt.
 */
package com.brimevo.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppOpenAdActivity;

import com.brimevo.remotecontrol.ui.MainActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import unnamed.ComponentInstance;

/**
 * In-app update behind the remote CHECK_APP_UPDATE flag: an available update is downloaded in
 * the flexible flow; once downloaded, home offers to restart and "Restart" installs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdUpdateTest {
    /**
     * Shared by every home screen a test opens, so a download finished under one instance is seen
     * by the next.
     */
    private FakeAppUpdateManager updates;

    @Before
    public void start() {
        // Clears the shared ad-showing flag so a previous test's state does not carry into this
        // one.
        AppOpenAdActivity.setAdShowing(false);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("CHECK_APP_UPDATE", true));
        updates = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        // The argument is the version code the fake offers as available.
        updates.setUpdateAvailable(2);
    }

    @After
    public void flagOff() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    private MainActivity openHome() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Assigned before setup, so the update check made while the activity is created already
        // goes through the fake.
        controller.get().appUpdateManager = new ComponentInstance(updates);
        MainActivity main = controller.setup().get();
        // Runs what the update check posted to the main thread before the test inspects the fake.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void downloadedUpdateIsOfferedAndRestartInstallsIt() {
        openHome();
        assertTrue(updates.isConfirmationDialogVisible());
        // Accepting, starting and completing moves the fake to the downloaded state, which only
        // the newly opened home below is checked against.
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();

        openHome();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing is installing before Restart, so the final assertion proves that the click
        // started the install.
        assertFalse(updates.isInstallSplashScreenVisible());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.isInstallSplashScreenVisible());
    }

    @Test
    public void noUpdateCheckWithoutTheRemoteFlag() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        openHome();
        assertFalse(updates.isConfirmationDialogVisible());
        // No update type in progress shows that no flow was started at all.
        assertEquals(null, updates.getTypeForUpdateInProgress());
    }
}
