/*
 * A FrameLayout row that carries the menu item it shows in a public field, read back through
 * getItemData.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A navigation menu row holding its item.
 */
public class NavigationMenuItemView extends FrameLayout {
    /**
     * Null until assigned; getItemData returns whatever was last set here.
     */
    public NavMenuItem itemData;

    public NavigationMenuItemView(Context context) {
        super(context);
    }

    public NavMenuItem getItemData() {
        return itemData;
    }
}
