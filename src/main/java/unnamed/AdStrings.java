/*
 * Mirrors four update-dialog string resource ids as static, non-final int fields for the ad layer
 * to read.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Strings of the ad layer.
 */
public abstract class AdStrings {
    public static int ap_label_app_update_apply = R.string.ap_label_app_update_apply;
    public static int ap_label_app_update_later = R.string.ap_label_app_update_later;
    public static int ap_label_app_update_msg = R.string.ap_label_app_update_msg;
    public static int ap_label_app_update_title = R.string.ap_label_app_update_title;
}
