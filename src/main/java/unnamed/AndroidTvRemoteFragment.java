/*
 * The view inflates the shared remote layout and routes every key button to this fragment's click
 * handler. Once the view exists, the shared client is reused if it is open. Otherwise it is
 * pointed at the connected device's address on the fixed port and connected on a background
 * thread. Each click checks the device connection, requests an ad, logs the key and posts a
 * down-up press to the client's handler, so presses depend on that handler being set.
 */
package unnamed;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brimevo.remotecontrol.R;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.core.Util;

/**
 * Android TV remote page (the Fire TV layout without its keyboard button): connects the
 * UniMoteClient to the TV's remote port and sends each button as a key press, down then up.
 */
public class AndroidTvRemoteFragment extends ClickAdFragment {
    /**
     * Fixed remote port; the host comes from the device controller each time a connection is set
     * up.
     */
    public static final int PORT = 6466;
    /** View ids and the Android key codes they send. */
    public static final int[][] KEYS = {
            {R.id.imv_fireTVSearch, KeyEvent.KEYCODE_SEARCH}, {R.id.imv_fireTVBack, KeyEvent.KEYCODE_BACK},
            {R.id.imv_fireTVHome, KeyEvent.KEYCODE_HOME}, {R.id.imv_fireTVMenu, KeyEvent.KEYCODE_MENU},
            {R.id.imv_fireTVPre, KeyEvent.KEYCODE_MEDIA_REWIND}, {R.id.imv_fireTVPlay, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE},
            {R.id.imv_fireTVNext, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD}, {R.id.ivUpVolume, KeyEvent.KEYCODE_VOLUME_UP},
            {R.id.ivDownVolume, KeyEvent.KEYCODE_VOLUME_DOWN}, {R.id.view_fireTVUp, KeyEvent.KEYCODE_DPAD_UP},
            {R.id.view_fireTVDown, KeyEvent.KEYCODE_DPAD_DOWN}, {R.id.view_fireTVLeft, KeyEvent.KEYCODE_DPAD_LEFT},
            {R.id.view_fireTVRight, KeyEvent.KEYCODE_DPAD_RIGHT}, {R.id.view_fireTVOk, KeyEvent.KEYCODE_DPAD_CENTER}};

    /**
     * Assigned in onViewCreated, so a click before then would find it null.
     */
    public UniMoteClient client;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_remote_firetv, container, false);
        // The keyboard button is hidden and is absent from KEYS, so it never gets a listener.
        root.findViewById(R.id.imv_fireTVKeyBoard).setVisibility(View.GONE);
        // Every id in KEYS must exist in the inflated layout, or findViewById returns null and
        // setting the listener throws.
        for (int[] key : KEYS) {
            root.findViewById(key[0]).setOnClickListener(this);
        }
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        client = UniMoteClient.getInstance(activity);
        // A client that is open keeps its connection; a closed one connects to the current TV.
        if (client.closed || client.socket == null) {
            // The host is read only here, so switching devices takes effect only after the client
            // is closed or has no socket.
            client.host = DeviceConnectController.getInstance().getIpAddress();
            client.port = PORT;
            // Each reconnect attaches a new retry listener, replacing the earlier one.
            client.listener = new SslRetryTask(client);
            // ClientAction code 2 runs through runInBackground, so the UI thread does not wait for
            // it.
            Util.runInBackground(new ClientAction(client, 2));
        }
    }

    @Override
    public final void onClick(View view) {
        // Haptic feedback is given even when the press is then dropped for lack of a connection.
        NativeAdUtils.performHaptic(view);
        if (!DeviceConnectController.getInstance().isConnected()) {
            // Without a connected device no key is sent or logged; retryShowAd is called instead.
            retryShowAd();
            return;
        }
        // Every connected click calls requestAd before the key is looked up.
        requestAd();
        // Linear scan over the pairs with no break, so a repeated id would send each of its keys.
        for (int[] key : KEYS) {
            if (key[0] == view.getId()) {
                // The event name embeds the numeric key code, e.g. the volume-up button logs
                // app:androidtv:key_24_press.
                logEvent("app:androidtv:key_" + key[1] + "_press");
                // Sent on the client's writer thread, in press order, once it is connected.
                if (client.handler != null) {
                    client.handler.post(new KeyPress(client, key[1]));
                }
            }
        }
    }

    /** One key press: the key's down and up actions. */
    public static final class KeyPress implements Runnable {
        public final UniMoteClient client;
        public final int keyCode;

        public KeyPress(UniMoteClient client, int keyCode) {
            this.client = client;
            this.keyCode = keyCode;
        }

        @Override
        public void run() {
            // Down must come before up so the receiver sees one complete press; both go out in the
            // same run with no delay between them.
            client.sendKeyInject(keyCode, KeyEvent.ACTION_DOWN);
            client.sendKeyInject(keyCode, KeyEvent.ACTION_UP);
        }
    }
}
