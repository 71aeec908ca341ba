/*
 * Serves the channel page in two roles chosen by kind: as the receiver of a TV's app list it picks
 * the third or fourth adapter and posts an empty-state check to the main thread; as a row click
 * listener it reads the tapped item from the view's tag and launches that app on the TV.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brimevo.remotecontrol.remote.samsung.model.ChannelItem;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.command.ServiceCommand;

import org.json.JSONObject;

/**
 * Channel page callbacks. As receivers of a TV's app list: kind 1 for Samsung (adapterThird,
 * empty check ObfuscatedRunner 25), kind 2 for Sony (adapterFourth, check 27); the list arrives
 * as a ChannelListUpdate 21 on the dispatcher. As row taps (the item is the row's tag): kind 3
 * launches the app on an LG webOS TV, kind 0 on a Fire TV.
 */
public final class ChannelCallbacks implements View.OnClickListener {
    public final ChannelFragment fragment;
    public final int kind;
    public final Handler dispatcher = new Handler(Looper.getMainLooper());

    public ChannelCallbacks(ChannelFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public ChannelAdapter adapter() {
        // Kinds other than 1 and 2 have no adapter, so callers must handle null.
        return kind == 1 ? fragment.adapterThird : kind == 2 ? fragment.adapterFourth : null;
    }

    /** Shows the empty state unless the list got items. */
    public void onChannelCallback() {
        // Posting to the main looper lets callbacks arriving on any thread trigger view work; the
        // check code is 25 for kind 1 and 27 for every other kind.
        dispatcher.post(new ObfuscatedRunner(this, kind == 1 ? 25 : 27));
    }

    public void onChannelsUnavailable() {
        onChannelCallback();
    }

    public void onError(Throwable error) {
        onChannelCallback();
    }

    @Override
    public void onClick(View v) {
        ChannelItem item = (ChannelItem) v.getTag();
        if (kind == 0) {
            // Kind 0 sends a shell-style start command built from the app id through
            // KeyStoreManager.
            KeyStoreManager.getInstance().launchApp("am start -n " + item.getAppId());
            return;
        }
        ConnectableDevice device = DeviceConnectController.getInstance().getConnectableDevice();
        // With no connected device offering the named service the tap does nothing, and send
        // failures are swallowed.
        if (device != null && device.getServiceByName("webOS TV") != null) {
            try {
                new ServiceCommand<>(device.getServiceByName("webOS TV"), "ssap://system.launcher/launch",
                        new JSONObject().put("id", item.getAppId()), true, null).send();
            } catch (Exception ignored) {
            }
        }
    }
}
