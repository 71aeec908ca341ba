/*
 * A row view that adds nothing to NavigationMenuItemView; it only passes the context up.
 */
package unnamed;

import android.content.Context;

/**
 * A navigation bar item view holding its item.
 */
public class NavigationBarItemView extends NavigationMenuItemView {
    public NavigationBarItemView(Context context) {
        super(context);
    }
}
