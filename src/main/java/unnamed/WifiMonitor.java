/*
 * LiveData whose value is the current Wi-Fi SSID. onActive registers one receiver for three
 * broadcast actions and runs update at once, every broadcast reruns update, and onInactive
 * unregisters the receiver. update always ends in setValue, so it must run on the main thread;
 * LiveData requires that, and receivers registered without a handler are called there.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.lifecycle.LiveData;

/**
 * Live SSID of the Wi-Fi network: the name while Wi-Fi is connected, null otherwise. It listens
 * for Wi-Fi and connectivity broadcasts while it has active observers.
 */
public final class WifiMonitor extends LiveData<String> {
    public final Context context;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            update();
        }
    };

    public WifiMonitor(Context context) {
        // The application context outlives any activity, so holding it does not keep a screen
        // alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onActive() {
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
        // Reading at once gives new observers a value without waiting for the next broadcast.
        update();
    }

    @Override
    public void onInactive() {
        // Any failure while unregistering is ignored.
        try {
            context.unregisterReceiver(receiver);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Posts the SSID without its quotes, "<unknown ssid>" when the system hides the name, or
     * null when Wi-Fi is off or not connected.
     */
    public void update() {
        String ssid = null;
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Both checks are needed: Wi-Fi can be enabled while its network is not connected, and
            // that case posts null.
            if (wifi != null && wifi.isWifiEnabled() && network != null && network.isConnected()) {
                WifiInfo info = wifi.getConnectionInfo();
                ssid = info != null ? info.getSSID() : null;
                // The length check keeps a lone quote, which both starts and ends with a quote,
                // away from substring(1, 0). A quoted name such as "Home" becomes Home, and ""
                // becomes an empty string.
                if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
            }
        } catch (Throwable ignored) {
        }
        // Also reached after an exception from any lookup, which leaves ssid null, so null is
        // posted.
        setValue(ssid);
    }
}
