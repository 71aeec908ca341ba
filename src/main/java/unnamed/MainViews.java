/*
 * Holds the views of the home layout in final fields, looked up once, so callers reach them
 * without repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of activity_main.
 */
public final class MainViews {
    public final LinearLayout root;
    public final View btnFAQ;
    public final View btnRemote;
    public final View btnSetting;
    public final View btnWifiSetting;
    /**
     * Typed as Object, unlike the other views, so callers must cast it before use.
     */
    public final Object includeAdView;
    public final View llWifiConnect;
    public final View llWifiDisconnect;
    public final View tvSSID;

    public MainViews(LinearLayout root, View btnFAQ, View btnRemote, View btnSetting, View btnWifiSetting,
                     Object includeAdView, View llWifiConnect, View llWifiDisconnect, View tvSSID) {
        this.root = root;
        this.btnFAQ = btnFAQ;
        this.btnRemote = btnRemote;
        this.btnSetting = btnSetting;
        this.btnWifiSetting = btnWifiSetting;
        this.includeAdView = includeAdView;
        this.llWifiConnect = llWifiConnect;
        this.llWifiDisconnect = llWifiDisconnect;
        this.tvSSID = tvSSID;
    }
}
