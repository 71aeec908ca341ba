/*
 * Each callback casts owner and extra to the types its kind needs, so pairing a kind with the
 * wrong owner throws ClassCastException on the first call. run and onError are empty. onAvailable
 * checks no kind and always forwards to both observers.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.brimevo.remotecontrol.fragment.ConnectToTvFragment;
import com.brimevo.remotecontrol.ui.BaseActivity;

/**
 * Small task of several roles; kind picks the branch. Kinds 2 and 5 observe a WifiMonitor and show
 * the SSID or the disconnected state on the fragment (2) or the activity (5); kind 3 hands an
 * interstitial's end on to the click callback it wraps.
 */
public final class AdRunnable implements Runnable, DownstreamObserver, Observer<String>, AdListener, Response.ErrorListener {
    /**
     * Branch selector read by onChanged, onFinished and onErrorResponse; any other value makes
     * those callbacks do nothing.
     */
    public final int kind;
    /**
     * Target of the kind's action, cast only when used: fragment for 2, activity for 5, controller
     * for 4, first observer for onAvailable.
     */
    public final Object owner;
    /**
     * Second argument, also cast when used: the wrapped finish callback for 3, the AdCallback for
     * 4, the second observer for onAvailable.
     */
    public final Object extra;

    public AdRunnable(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void run() {
    }

    /**
     * The SSID of the connected network, or null when Wi-Fi is not connected.
     */
    @Override
    public void onChanged(String ssid) {
        switch (kind) {
            case 2:
                if (ssid != null) {
                    ((ConnectToTvFragment) owner).showStatus(ssid);
                } else {
                    ((ConnectToTvFragment) owner).resetState();
                }
                break;
            case 5:
                if (ssid != null) {
                    ((BaseActivity) owner).showStatusMessage(ssid);
                } else {
                    ((BaseActivity) owner).hideStatusMessage();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onFinished(AdFormat format) {
        // The format passes through unchanged, and extra must implement AdFinishCallback.
        if (kind == 3) {
            ((AdFinishCallback) extra).onFinished(format);
        }
    }

    /**
     * Kind 4: a Sony IRCC key failed. A TV that refuses the cookie (401 or 403) is registered
     * again through the remote page.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // networkResponse may be null when no HTTP response arrived, so it is checked before the
        // status is read; other kinds and status codes are ignored.
        if (kind == 4 && error.networkResponse != null && (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403)) {
            ((SonyRemoteController) owner).registered = false;
            // registered is cleared before a runner, built with this callback and code 29, is
            // dispatched on the callback's session, which must be a SessionHost.
            AdCallback callback = (AdCallback) extra;
            ((SessionHost) callback.session).dispatch(new ObfuscatedRunner(callback, 29));
        }
    }

    /**
     * Kind 10 chains two observers: both get the source, the earlier one first.
     */
    @Override
    public void onAvailable(InstanceSource source) {
        ((DownstreamObserver) owner).onAvailable(source);
        ((DownstreamObserver) extra).onAvailable(source);
    }
}
