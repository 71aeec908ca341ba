/*
 * Runs the house native ad lookup on AsyncTask's background thread and reports the outcome to the
 * listener on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import androidx.appcompat.mad.model.NativeMAdDetails;

/**
 * Loads a house (MAD) native ad in the background. The app's house ads come from its own ad
 * server, which is not reachable here, so the load reports that no ad is available.
 */
public final class NativeAdLoadTask extends AsyncTask<Void, Void, NativeMAdDetails> {
    public final Context context;
    public final AdLoadListener listener;
    public final int nativeType;
    public final boolean nativeBanner;
    public final boolean showPlaceHolder;
    public final boolean useCache;

    public NativeAdLoadTask(Context context, AdLoadListener listener, int nativeType, boolean nativeBanner, boolean showPlaceHolder, boolean useCache) {
        this.context = context;
        this.listener = listener;
        this.nativeType = nativeType;
        this.nativeBanner = nativeBanner;
        this.showPlaceHolder = showPlaceHolder;
        this.useCache = useCache;
    }

    @Override
    protected NativeMAdDetails doInBackground(Void... voids) {
        // remove is used instead of get, so each cached ad is handed out once; nativeType 3 reads
        // the key MAD:3. With useCache false nothing is read, and the load always ends in onError.
        Object cached = useCache ? AdCacheRegistry.loadedAds.remove("MAD:" + nativeType) : null;
        // A cached entry of any other type counts as no ad.
        return cached instanceof NativeMAdDetails ? (NativeMAdDetails) cached : null;
    }

    @Override
    protected void onPostExecute(NativeMAdDetails details) {
        // The listener hears exactly one of onLoaded or onError on each run.
        if (details != null) {
            listener.onLoaded(details);
        } else {
            listener.onError("No ad to show.");
        }
    }
}
