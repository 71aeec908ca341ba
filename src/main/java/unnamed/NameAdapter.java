/*
 * Shows the strings in items as rows of item_name; callers change items directly and must notify
 * the adapter themselves.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimevo.remotecontrol.R;

import java.util.ArrayList;

/**
 * Rows that show a name only.
 */
public final class NameAdapter extends RecyclerView.Adapter<NameViewHolder> {
    public final Context context;
    public final ArrayList<String> items = new ArrayList<>();

    public NameAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params;
        // RecyclerView attaches the row itself.
        return new NameViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_name, parent, false));
    }

    @Override
    public void onBindViewHolder(NameViewHolder holder, int position) {
        ((TextView) holder.binding.tvName).setText(items.get(position));
    }
}
