/*
 * Drives RemoteActivity against a FireTvProtocol server on a loopback host, with the
 * KeyStoreManager singleton holding the key pair that signs the client in. connect starts the
 * server and registers a connected FireTV device through connectedTv, which AndroidTvRemoteTest
 * also uses. openRemote waits until the manager has loaded. Tests check the command lines the
 * server logs in received, and its allowedKeys and signedIn counts. stop closes and clears the
 * manager's store and its loaded flag, since the singleton would otherwise keep them into the next
 * test.
 */
package com.brimevo.remotecontrol;

import static com.brimevo.remotecontrol.LgRemoteTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.brimevo.remotecontrol.ui.RemoteActivity;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.FireTvProtocol;
import unnamed.KeyPairHolder;
import unnamed.KeyStoreBacking;
import unnamed.KeyStoreManager;
import unnamed.KeyboardInputDialog;

/**
 * The Fire TV remote over ADB against the stand-in Fire TV on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class FireTvRemoteTest {
    /** A loopback address of this run's own, so that runs side by side do not share the TV's port. */
    static final String HOST = "127.0." + (1 + new Random().nextInt(250)) + "." + (2 + new Random().nextInt(250));
    /**
     * Logs each command as a line in received and keeps the client keys it accepted in
     * allowedKeys.
     */
    private final FireTvProtocol tv = new FireTvProtocol();
    private ConnectableDevice device;
    /**
     * A singleton, so its store and loaded flag persist across tests until stop resets them.
     */
    private final KeyStoreManager manager = KeyStoreManager.getInstance();
    /**
     * The app's files directory, where the key files private.key and public.key live.
     */
    private final File dir = RuntimeEnvironment.getApplication().getFilesDir();

    @Before
    public void connect() throws Exception {
        tv.start(HOST, KeyStoreBacking.PORT);
        device = connectedTv("FireTV");
    }

    /** The app's connected TV at HOST, of the family the service id names. */
    static ConnectableDevice connectedTv(String serviceId) {
        // Builds the device directly with its service marked connected, skipping discovery and
        // pairing, so the remote opens with a TV already chosen.
        ConnectableDevice device = new ConnectableDevice(HOST, "Stand-in", serviceId, new DeviceService(serviceId, HOST, null));
        device.service.connected = true;
        DeviceConnectController.getInstance().setConnectableDevice(device);
        return device;
    }

    @After
    public void stop() throws Exception {
        if (manager.store != null) {
            manager.store.close();
        }
        manager.store = null;
        // Reset so openRemote in the next test waits for a new load instead of passing at once.
        manager.loaded = false;
        DeviceConnectController.getInstance().disconnect();
        tv.stop();
    }

    private RemoteActivity openRemote() {
        RemoteActivity activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        await(() -> manager.loaded);
        return activity;
    }

    @Test
    public void keysReachTheFireTv() {
        RemoteActivity activity = openRemote();
        activity.findViewById(R.id.view_fireTVUp).performClick();
        activity.findViewById(R.id.imv_fireTVHome).performClick();
        activity.findViewById(R.id.imv_fireTVPlay).performClick();
        // Each press must arrive as an input keyevent line carrying its key code.
        await(() -> tv.received.containsAll(Arrays.asList("input keyevent 19", "input keyevent 3", "input keyevent 85")));
    }

    @Test
    public void anAppTappedInTheListStartsOnTheFireTv() {
        RemoteActivity activity = openRemote();
        RecyclerView list = activity.findViewById(R.id.rlChannel);
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // Row 0 must start the component of the first entry in KeyStoreManager.apps.
        await(() -> tv.received.contains("am start -n " + KeyStoreManager.apps.get(0).component));
    }

    @Test
    public void searchSendsTheKeyThenTheTypedText() {
        RemoteActivity activity = openRemote();
        activity.findViewById(R.id.imv_fireTVSearch).performClick();
        KeyboardInputDialog dialog = (KeyboardInputDialog) ShadowDialog.getLatestDialog();
        dialog.input.setText("it's on");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The typed "it's on" must arrive as 'its%son': the apostrophe is dropped, the space
        // becomes %s, and the text is wrapped in single quotes, after the search key line.
        await(() -> tv.received.containsAll(Arrays.asList("input keyevent 84", "input text 'its%son'")));
    }

    @Test
    public void nothingIsSentWhileNoTvIsConnected() throws Exception {
        RemoteActivity activity = openRemote();
        // Only the device is disconnected and the server keeps listening, so an empty log shows
        // that the app sent nothing.
        device.disconnect();
        activity.findViewById(R.id.view_fireTVOk).performClick();
        ShadowLooper.idleMainLooper();
        // Gives a background send time to arrive before asserting that none did.
        Thread.sleep(300);
        assertTrue(tv.received.isEmpty());
    }

    @Test
    public void theStoredKeyPairSignsInWithoutAskingAgain() throws Exception {
        // Both opens load keys from the same directory. The server must end with one allowed key
        // and a signedIn count of 1.
        KeyStoreBacking.open(HOST, manager.loadOrCreateKeys(dir), 5000).close();
        KeyStoreBacking.open(HOST, manager.loadOrCreateKeys(dir), 5000).close();
        assertEquals(1, tv.allowedKeys.size());
        assertEquals(1, tv.signedIn);
    }

    @Test
    public void unreadableKeyFilesAreReplacedByANewPair() throws Exception {
        // Three-byte files cannot be read as keys, so loadOrCreateKeys must make a pair and
        // overwrite public.key with its encoded public key.
        Files.write(new File(dir, "private.key").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(dir, "public.key").toPath(), new byte[]{4, 5, 6});
        KeyPairHolder keys = manager.loadOrCreateKeys(dir);
        assertArrayEquals(keys.pair.getPublic().getEncoded(), Files.readAllBytes(new File(dir, "public.key").toPath()));
        KeyStoreBacking.open(HOST, keys, 5000).close();
        assertEquals(1, tv.allowedKeys.size());
    }

    @Test
    public void aKeyTheTvRefusesLeavesNoConnection() throws Exception {
        // With refuse set, open must throw IOException instead of returning a connection.
        tv.refuse = true;
        try {
            KeyStoreBacking.open(HOST, manager.loadOrCreateKeys(dir), 5000);
            fail("connected with a refused key");
        } catch (IOException expected) {
        }
        // A command sent after the refused open must not reach the server.
        manager.launchApp("input keyevent 3");
        Thread.sleep(300);
        assertTrue(tv.received.isEmpty());
    }
}
