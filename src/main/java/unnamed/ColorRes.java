/*
 * Exposes the app's two blue selection colour resource ids as static fields.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

public final class ColorRes {
    public static int color_blue_select = R.color.color_blue_select;
    public static int color_blue_unselect = R.color.color_blue_unselect;
}
