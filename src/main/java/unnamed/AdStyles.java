/*
 * Mirrors two dialog style resource ids as static, non-final int fields.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Dialog styles of the ad layer.
 */
public abstract class AdStyles {
    public static int AppAdBottomSheetDialog = R.style.AppAdBottomSheetDialog;
    public static int AppAdDialog = R.style.AppAdDialog;
}
