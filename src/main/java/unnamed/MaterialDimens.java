/*
 * Exposes two dimension resource ids as static fields, read from R when the class loads.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Material dimension ids.
 */
public final class MaterialDimens {
    public static int mtrl_progress_circular_size_medium = R.dimen.mtrl_progress_circular_size_medium;
    public static int mtrl_progress_circular_inset_medium = R.dimen.mtrl_progress_circular_inset_medium;
}
