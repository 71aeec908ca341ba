/*
 * Remote-control screen that turns each key view into a keypress command sent over HTTP to port
 * 8060 of the connected TV. onViewCreated makes the fragment the click listener of every view in
 * KEY_VIEWS. onClick finds the index of the tapped view, logs an event and posts the matching KEYS
 * entry from a background thread. When no device is connected, a tap only calls retryShowAd.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brimevo.remotecontrol.R;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.core.Util;

/**
 * Roku remote: each key is a keypress of the Roku's External Control Protocol, an HTTP POST to
 * port 8060 of the connected TV.
 */
public class RokuRemoteFragment extends ClickAdFragment {
    public static final int ECP_PORT = 8060;
    /**
     * The key views, index for index with KEYS.
     */
    public static final int[] KEY_VIEWS = {R.id.roku_power, R.id.roku_back, R.id.roku_home, R.id.roku_up,
            R.id.roku_left, R.id.roku_ok, R.id.roku_right, R.id.roku_down, R.id.roku_replay, R.id.roku_info,
            R.id.roku_rev, R.id.roku_play, R.id.roku_fwd, R.id.roku_vol_up, R.id.roku_vol_down, R.id.roku_mute};
    /**
     * Must keep the same length and order as KEY_VIEWS; for example, index 5, the ok view, sends
     * Select.
     */
    public static final String[] KEYS = {"Power", "Back", "Home", "Up", "Left", "Select", "Right", "Down",
            "InstantReplay", "Info", "Rev", "Play", "Fwd", "VolumeUp", "VolumeDown", "VolumeMute"};

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_remote_roku, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (int id : KEY_VIEWS) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View v) {
        NativeAdUtils.performHaptic(v);
        if (DeviceConnectController.getInstance().isConnected()) {
            requestAd();
            for (int i = 0; i < KEY_VIEWS.length; i++) {
                if (v.getId() == KEY_VIEWS[i]) {
                    // Example: the volume-up view logs app:roku:key_volumeup_press and posts
                    // keypress/VolumeUp.
                    logEvent("app:roku:key_" + KEYS[i].toLowerCase() + "_press");
                    // The IP is read at click time, so after a reconnect the next key goes to the
                    // new device.
                    sendKey(DeviceConnectController.getInstance().getIpAddress(), KEYS[i]);
                }
            }
        } else {
            retryShowAd();
        }
    }

    /**
     * Posts the keypress off the main thread; a TV that does not answer loses the key.
     */
    public static void sendKey(String ip, String key) {
        post(ip, "keypress/" + key);
    }

    /**
     * POSTs the ECP command path to the Roku in the background; a failure is dropped.
     */
    public static void post(final String ip, final String path) {
        // Runs off the main thread because Android forbids network IO there. Any exception,
        // including an unreachable host, is swallowed, and the user gets no feedback.
        Util.runInBackground(() -> {
            try {
                ClickListener.request("POST", "http://" + ip + ":" + ECP_PORT + "/" + path);
            } catch (Exception ignored) {
            }
        });
    }
}
