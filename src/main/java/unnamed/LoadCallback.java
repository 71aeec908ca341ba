/*
 * Fills the channel page's list on the UI thread, choosing an adapter and a loader from
 * DeviceType.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.brimevo.remotecontrol.remote.samsung.model.ChannelItem;
import com.connectsdk.DeviceConnectController;

import java.util.ArrayList;

/**
 * Loads the channel page for the connected TV's family: the family's adapter goes on the list
 * and its loader asks the TV for its apps. Roku, LG, Samsung and Sony answer later through the
 * page's listeners; Fire TV's apps are the built-in list. With no TV, or one that has no list
 * (Android TV), the empty state shows.
 */
public final class LoadCallback implements Runnable {
    public final ChannelFragment fragment;
    public final int kind;

    public LoadCallback(ChannelFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // launchTask runs this on a worker thread; the list and its states change on the UI thread.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            com.connectsdk.core.Util.runOnUI(this);
            return;
        }
        ChannelFragment page = fragment;
        // Without a binding the page's views are gone, so nothing is touched.
        if (page.binding == null) {
            return;
        }
        RecyclerView list = (RecyclerView) page.binding.content;
        DeviceConnectController controller = DeviceConnectController.getInstance();
        // A disconnected or Android TV device gets the empty state before the type is read.
        if (!controller.isConnected() || controller.isAndroidTV()) {
            page.showEmptyState();
            return;
        }
        // Cases 1, 2, 3 and 5 only set the adapter and start a load, leaving the empty state to
        // whatever answers. Case 2's loader runs in the background, while 1 and 3 run here on the
        // UI thread.
        switch (DeviceType.getDeviceType()) {
            case 2:
                list.setAdapter(page.adapterFirst);
                com.connectsdk.core.Util.runInBackground(page.onFirstTabClick);
                break;
            case 1:
                list.setAdapter(page.adapterSecond);
                page.onTabSelected.run();
                break;
            case 3:
                list.setAdapter(page.adapterThird);
                page.onSecondTabClick.run();
                break;
            case 5:
                list.setAdapter(page.adapterFourth);
                SonyRemoteController.getInstance().launchApp(page.activity, page.onSecondTabChecked);
                break;
            case 4: {
                list.setAdapter(page.adapterFifth);
                ArrayList<ChannelItem> apps = new ArrayList<>();
                // Each built-in app becomes an item of its component, an empty string, its icon id
                // as text, and its name.
                for (AppEntry app : KeyStoreManager.apps) {
                    apps.add(new ChannelItem(app.component, "", String.valueOf(app.icon), app.name));
                }
                page.adapterFifth.setItems(apps);
                // The items are set synchronously, so the empty state can be hidden at once.
                page.hideEmptyState();
                break;
            }
            // An unknown type shows the empty state.
            default:
                page.showEmptyState();
        }
    }
}
