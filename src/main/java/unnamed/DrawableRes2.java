/*
 * Exposes the launcher icon's generated resource id as a mutable static field.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Drawable resource ids by name.
 */
public abstract class DrawableRes2 {
    public static int ic_launcher = R.drawable.ic_launcher;
}
