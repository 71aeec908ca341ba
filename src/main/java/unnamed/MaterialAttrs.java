/*
 * Exposes one resource attribute id as a static field, read from R when the class loads.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Material attribute ids.
 */
public final class MaterialAttrs {
    public static int circularProgressIndicatorStyle = R.attr.circularProgressIndicatorStyle;
}
