/*
 * Binds one item_name row. The constructor looks up the tvName child once and keeps it in an
 * ItemNameBinding, which the adapter reads when it binds a position.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NameViewHolder extends ViewHolderBase {

    public final NameAdapter adapter;
    public final ItemNameBinding binding;

    public NameViewHolder(NameAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;

        // The root must be a LinearLayout, or this cast throws.
        LinearLayout layout = (LinearLayout) root;
        int tvNameId = IdRes.tvName;
        TextView tvName = (TextView) ViewFinder.findChildViewById(tvNameId, root);

        // A missing tvName fails fast, and the message names the resource.
        if (tvName == null) {
            // getResourceName turns the id into its full resource name for the error message.
            String resName = root.getResources().getResourceName(tvNameId);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }

        // The same layout is passed as both root and container.
        this.binding = new ItemNameBinding(layout, layout, tvName, 16, 0);
    }
}
