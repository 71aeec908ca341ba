/*
 * Exposes one view id from R as a static field.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Material view ids.
 */
public abstract class MaterialIds {
    public static int design_bottom_sheet = R.id.design_bottom_sheet;
}
