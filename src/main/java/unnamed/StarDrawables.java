/*
 * Copies one generated drawable id into a mutable static field, for lookup by name.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Drawables of the rating dialog.
 */
public abstract class StarDrawables {
    public static int smd_normal_star = R.drawable.smd_normal_star;
}
