/*
 * Exposes the rating dialog's bottom sheet style id as a static field.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Styles of the rating dialog.
 */
public abstract class RateStyles {
    public static int SmdBottomSheetDialog = R.style.SmdBottomSheetDialog;
}
