/*
 * RecyclerView adapter that shows items as plain text rows and keeps the chosen brand in
 * channelState.selected. Rows are highlighted by comparing their names with that field.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List of TV brand names; a tap marks the brand as selected.
 */
public final class TvListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * allItems is kept apart from items; items is the list that is shown and counted.
     */
    public final List<String> allItems = new ArrayList<>();
    public List<String> items = new ArrayList<>();
    public ChannelState channelState;

    public TvListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setTextSize(18);
        // The padding is in raw pixels and the text size in sp, both set in code without a layout
        // file.
        row.setPadding(48, 32, 48, 32);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String name = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(name);
        // Matching is by name, so two rows with equal names are both highlighted.
        row.setSelected(channelState != null && name.equals(channelState.selected));
        // With no channelState a tap does nothing. Otherwise notifyDataSetChanged rebinds every
        // row, so the old selection loses its highlight.
        row.setOnClickListener(v -> {
            if (channelState != null) {
                channelState.selected = name;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
