/*
 * RecyclerView subclass with static helpers that read and refresh whatever adapter is set on it.
 */
package androidx.appcompat.mad.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list that shows native ads; hidden while it has none.
 */
public class AdRecyclerView extends RecyclerView {

    public AdRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the list has no ad to show. */
    public static boolean hasNoAds(AdRecyclerView view) {
        Adapter adapter = view.getAdapter();
        // No adapter yet counts the same as an adapter with zero items.
        return adapter == null || adapter.getItemCount() == 0;
    }

    /** Redraws the shown ads. */
    public static void refreshAds(AdRecyclerView view) {
        // Assumes an adapter is set; notifyDataSetChanged rebinds every visible item rather than
        // just the changed ones.
        view.getAdapter().notifyDataSetChanged();
    }
}
