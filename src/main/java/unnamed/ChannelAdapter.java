/*
 * Backs a RecyclerView of channel or app rows: setItems replaces the list and redraws, and each
 * bound row shows the item's name and type, loads its icon and stores the item as its tag so the
 * shared click listener can tell which row was tapped. kind is stored but does not affect binding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimevo.remotecontrol.R;
import com.brimevo.remotecontrol.remote.samsung.model.ChannelItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a TV's channels or apps (icon, name, type). A tap hands the row's item, set as the
 * row's tag, to the listener, which sends it to the TV.
 */
public final class ChannelAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final Context context;
    public final int kind;
    public final ArrayList<ChannelItem> items = new ArrayList<>();
    public android.view.View.OnClickListener listener;

    public ChannelAdapter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final int getCount() {
        return items.size();
    }

    /**
     * A null list empties the adapter instead of throwing; elements are copied into the adapter's
     * own list, so later changes to the caller's list are not seen until setItems is called again.
     */
    public final void setItems(List<ChannelItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_channel, parent, false));
    }

    /** An icon is a drawable id (built-in lists) or an address on the TV. */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ChannelItem item = items.get(position);
        ((TextView) holder.binding.state).setText(item.getName());
        ((TextView) holder.binding.owner).setText(item.getApp_type());
        ImageView icon = (ImageView) holder.binding.sessions;
        String iconRef = item.getIcon();
        // A string of digits only, e.g. "123", is parsed as a drawable resource id; a string
        // starting with http is loaded by Glide; null or anything else leaves the icon view
        // untouched.
        if (iconRef != null && iconRef.matches("\\d+")) {
            icon.setImageResource(Integer.parseInt(iconRef));
        } else if (iconRef != null && iconRef.startsWith("http")) {
            Glide.with(context).load(iconRef).into(icon);
        }
        holder.itemView.setTag(item);
        // The listener is read at bind time, so it must be set before rows bind; rows bound
        // earlier keep whichever listener they got.
        holder.itemView.setOnClickListener(listener);
    }
}
