/*
 * Copies generated resource ids into mutable static fields so callers can reach them through this
 * class. It holds one alert dialog theme, plus string ids for dialog buttons, pairing prompts,
 * remote labels, the channel list and a toast. The fields are not final, so they are not
 * compile-time constants and are read at run time.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * String resource ids by name, with the alert dialog style that the pairing dialogs use.
 */
public class StringResources {
    public static int Theme_MaterialComponents_Dialog_Alert = R.style.Theme_MaterialComponents_Dialog_Alert;
    public static int app_name = R.string.app_name;
    public static int dialog_button_cancel = R.string.dialog_button_cancel;
    public static int dialog_button_ok = R.string.dialog_button_ok;
    public static int enter_pairing_code = R.string.enter_pairing_code;
    public static int label_channel_list = R.string.label_channel_list;
    public static int label_remote = R.string.label_remote;
    public static int pairing_confirm = R.string.pairing_confirm;
    public static int pairing_with_tv = R.string.pairing_with_tv;
    public static int remote_fire = R.string.remote_fire;
    public static int remote_lg = R.string.remote_lg;
    public static int remote_roku = R.string.remote_roku;
    public static int remote_sony = R.string.remote_sony;
    public static int remote_ss = R.string.remote_ss;
    public static int toast_can_not_channel = R.string.toast_can_not_channel;
}
