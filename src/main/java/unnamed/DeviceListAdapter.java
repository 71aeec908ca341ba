/*
 * Keeps discovered ConnectableDevices in an ArrayList that backs a RecyclerView. add skips
 * duplicates and notifies the inserted row, clear empties the list, and each bound row's click
 * passes its current position to a DeviceSelectListener. isRemovable asks DiscoveryManager whether
 * the device at a row is still known. getCount and getItem mirror the list for callers outside
 * RecyclerView.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimevo.remotecontrol.R;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;

import java.util.ArrayList;

/**
 * Rows of discovered TVs (name and family). A tap reaches the listener only while the list is
 * selectable.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<ViewHolderBase> {
    public final Context context;
    /**
     * Insertion order is the row order, and the indexes given to the listener point into this
     * list.
     */
    public final ArrayList<ConnectableDevice> items = new ArrayList<>();
    public DeviceSelectListener listener;
    public boolean selectable = true;

    public DeviceListAdapter(Context context) {
        this.context = context;
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int index) {
        return items.get(index);
    }

    /** A row goes only once discovery has lost its TV: TVs can share an address. */
    public final boolean isRemovable(int index) {
        // containsValue compares with equals against every discovered device; an index out of
        // range throws.
        return !DiscoveryManager.getInstance().getAllDevices().containsValue(items.get(index));
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /** A TV already listed under the same address and service is not added twice. */
    public final void add(ConnectableDevice device) {
        for (ConnectableDevice item : items) {
            // Identity is the address plus the service id, so the same TV found by two services is
            // listed twice, once for each service.
            if (item.getIpAddress().equals(device.getIpAddress()) && item.getServiceId().equals(device.getServiceId())) {
                return;
            }
        }
        items.add(device);
        // Notifies just the new last row rather than the whole list.
        notifyItemInserted(items.size() - 1);
    }

    public final void clear() {
        items.clear();
        // Notifies the whole list, since every row is gone.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderBase(LayoutInflater.from(context).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        ConnectableDevice device = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvDeviceName)).setText(device.getFriendlyName());
        ((TextView) holder.itemView.findViewById(R.id.tvDeviceInfo)).setText(device.getServiceId() + " " + device.getIpAddress());
        // A new click listener is set on each bind, replacing the one left from the row's previous
        // device.
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured from position, so a row
            // shifted by later inserts reports its current index; NO_POSITION means the row is not
            // laid out.
            int index = holder.getAdapterPosition();
            if (selectable && listener != null && index != RecyclerView.NO_POSITION) {
                listener.onDeviceSelected(index);
            }
        });
    }
}
