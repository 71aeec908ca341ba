/*
 * A main-thread task that applies list results to fragments by kind, first checking that the
 * fragment's view binding and adapter still exist, so results that arrive after the view is gone
 * are dropped.
 */
package unnamed;

import com.brimevo.remotecontrol.fragment.ConnectToTvFragment;
import com.brimevo.remotecontrol.remote.samsung.model.ChannelItem;
import com.connectsdk.device.ConnectableDevice;

import java.util.List;

/**
 * Posted list changes. Kind 21: a TV's app list arrived for the channel page (owner is the
 * ChannelCallbacks that asked for it, payload the items). Kind 24: discovery found a TV, which
 * joins the device picker's list (owner the picker, payload the device). Kind 16 (a worker's
 * start-work listener) has no work here.
 */
public final class ChannelListUpdate implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ChannelListUpdate(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 21: {
                ChannelCallbacks callbacks = (ChannelCallbacks) owner;
                ChannelAdapter adapter = callbacks.adapter();
                if (callbacks.fragment.binding == null || adapter == null) {
                    return;
                }
                // Replaces the rows, hides the empty state, then reruns the empty check so it sees
                // the new item count.
                adapter.setItems((List<ChannelItem>) payload);
                callbacks.fragment.hideEmptyState();
                callbacks.onChannelCallback();
                return;
            }
            case 24: {
                ConnectToTvFragment fragment = (ConnectToTvFragment) owner;
                if (fragment.binding == null || fragment.adapter == null) {
                    return;
                }
                // Adds the found device, enables selection and marks the list visible before
                // updateVisibility redraws, with the current status flag passed as both arguments.
                fragment.adapter.add((ConnectableDevice) payload);
                fragment.adapter.setSelectable(true);
                fragment.listVisible = true;
                fragment.updateVisibility(fragment.showingStatus, fragment.showingStatus);
                return;
            }
            // Any other kind, including 16, does nothing.
            default:
        }
    }
}
