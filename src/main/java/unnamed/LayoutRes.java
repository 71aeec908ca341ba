/*
 * A static table of layout ids, each set from the generated R.layout field of the same name when
 * the class loads. The fields are not final, so any code can reassign them, and readers then get
 * the new id.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Layout resource ids by name.
 */
public abstract class LayoutRes {
    public static int activity_connection_guide = R.layout.activity_connection_guide;
    public static int activity_ir_select_tv = R.layout.activity_ir_select_tv;
    public static int activity_main = R.layout.activity_main;
    public static int activity_setting = R.layout.activity_setting;
    public static int activity_splash = R.layout.activity_splash;
    public static int fragment_remote_lg = R.layout.fragment_remote_lg;
    public static int fragment_remote_lg_main_control = R.layout.fragment_remote_lg_main_control;
    public static int fragment_remote_lg_trackpad = R.layout.fragment_remote_lg_trackpad;
    public static int activity_connect_to_tv = R.layout.activity_connect_to_tv;
    public static int fragment_connect_to_tv = R.layout.fragment_connect_to_tv;
    public static int activity_remote = R.layout.activity_remote;
    public static int fragment_remote = R.layout.fragment_remote;
    public static int fragment_channel = R.layout.fragment_channel;
}
