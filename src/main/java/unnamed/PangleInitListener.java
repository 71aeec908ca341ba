/*
 * Turns init success and failure results into calls on an InitializationCompleteCallback, logging
 * a failure before reporting it.
 */
package unnamed;

import android.util.Log;

import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class PangleInitListener implements InitResultListener
{
    public final InitializationCompleteCallback callback;
    
    public PangleInitListener(final InitializationCompleteCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onInitFailed(final AdError adError) {
        Log.w(PangleMediationAdapter.TAG, adError.toString());
        // Only the error's message is passed on; the full toString form goes to the log at warning
        // level under the adapter's tag.
        this.callback.onInitializationFailed(adError.getMessage());
    }
    
    @Override
    public final void onInitSucceeded() {
        this.callback.onInitializationSucceeded();
    }
}
