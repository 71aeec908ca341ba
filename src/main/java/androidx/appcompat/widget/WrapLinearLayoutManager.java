/*
 * LinearLayoutManager subclass that swallows an IndexOutOfBoundsException thrown while laying out
 * its children.
 */
package androidx.appcompat.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list layout that drops a layout pass which fails because the adapter changed under it.
 */
public class WrapLinearLayoutManager extends LinearLayoutManager {

    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // RecyclerView raises this when the adapter and the recycler's cached positions disagree;
        // catching it skips that pass instead of crashing the app.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ignored) {
        }
    }
}
