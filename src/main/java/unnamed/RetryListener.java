package unnamed;

import com.brimevo.remotecontrol.remote.samsung.model.ChannelItem;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommand;
import com.connectsdk.service.command.ServiceCommandError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Loads an LG webOS TV's apps (its launch points) for the channel page; ObfuscatedRunner 24 then
 * shows the empty state if there are none.
 */
public final class RetryListener implements Runnable, ResponseListener<Object> {
    public final ChannelFragment fragment;

    public RetryListener(ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ConnectableDevice device = DeviceConnectController.getInstance().getConnectableDevice();
        // Without a device or the service, the error path runs, so the kind 24 step still happens.
        if (device == null || device.getServiceByName("webOS TV") == null) {
            onError(null);
            return;
        }
        new ServiceCommand<>(device.getServiceByName("webOS TV"), "ssap://com.webos.applicationManager/listLaunchPoints",
                null, true, this).send();
    }

    @Override
    public void onSuccess(Object response) {
        ArrayList<ChannelItem> apps = new ArrayList<>();
        // A reply that is not an object, or one with no launchPoints array, yields an empty list,
        // and that list is still set on the adapter.
        JSONArray points = response instanceof JSONObject ? ((JSONObject) response).optJSONArray("launchPoints") : null;
        for (int i = 0; points != null && i < points.length(); i++) {
            JSONObject point = points.optJSONObject(i);
            apps.add(new ChannelItem(point.optString("id"), "", point.optString("icon"), point.optString("title")));
        }
        Util.runOnUI(() -> {
            // The fragment's view may be gone by the time the reply arrives; a null binding means
            // nothing is touched.
            if (fragment.binding == null) {
                return;
            }
            fragment.adapterSecond.setItems(apps);
            fragment.hideEmptyState();
            new ObfuscatedRunner(this, 24).run();
        });
    }

    @Override
    public void onError(ServiceCommandError error) {
        Util.runOnUI(() -> {
            if (fragment.binding != null) {
                new ObfuscatedRunner(this, 24).run();
            }
        });
    }
}
