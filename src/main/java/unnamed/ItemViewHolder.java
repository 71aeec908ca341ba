/*
 * Keeps a list item view together with its adapter and a binding created from that view when the
 * holder is built.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder extends ViewHolderBase {
    public final DispatchHolder binding;
    public final ChannelAdapter adapter;

    public ItemViewHolder(ChannelAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.binding = DispatchHolder.bind(view);
    }
}
