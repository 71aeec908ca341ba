/*
 * Loads one AdMob native ad into a container. execute refreshes the native priority and goes on
 * only if ADM comes first in it. A missing context, container or unit id, a failed load, or an ad
 * the populator rejects all end the slot.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

/**
 * Fills a monetize container (kind 1 native, other kinds banner) from the first network of the native
 * priority; on no fill the container ends through AdErrorReporter. The request options and the
 * listener come from the callback's DispatchHolder (sessions, state).
 */
public final class AdDisplayRequest extends AdDisplayJob {
    public final Context context;
    public final ViewGroup container;
    public final int kind;

    public AdDisplayRequest(Context context, Handler handler, ViewGroup container, int kind) {
        super(handler);
        this.context = context;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void execute() {
        // callback must already be set and its data must be a DispatchHolder; any other payload
        // throws ClassCastException here.
        DispatchHolder data = (DispatchHolder) callback.data;
        AdRequestOptions options = (AdRequestOptions) data.sessions;
        final AdErrorListener listener = (AdErrorListener) data.state;
        // The priority is re-read on every execute, so a changed remote or stored priority takes
        // effect at the next slot.
        AdPriorityManager.getInstance().setNativeAdPriority(context);
        // Only index 0 is tried. With priority "PANGLE,ADM" the slot ends with "PANGLE: not
        // supported" and does not fall back to ADM. An empty list gives NONE and ends the same
        // way.
        AdFormat network = AdPriorityManager.getInstance().getAdNetwork(0, false);
        if (network != AdFormat.ADM) {
            AdErrorReporter.reportError(network, false, container, network.name() + ": not supported", listener);
            return;
        }
        // A unit named in the options wins. Otherwise kind 1 uses AdConfig.nativeId and any other
        // kind uses AdConfig.smartBannerId.
        String unitId = options != null && !TextUtils.isEmpty(options.adUnitId) ? options.adUnitId
                : kind == 1 ? AdConfig.nativeId : AdConfig.smartBannerId;
        // Checked after the unit id is chosen, so a missing config id also ends the slot. On the
        // main thread reportError accepts a null container.
        if (context == null || container == null || TextUtils.isEmpty(unitId)) {
            AdErrorReporter.reportError(AdFormat.ADM, false, container, "ADM: The Context or ViewGroup or Ad Unit Id must not be null", listener);
            return;
        }
        final AdRequestOptions slotOptions = options;
        new AdLoader.Builder(context, unitId).forNativeAd(nativeAd -> {
            // The listener hears show only when the populator accepted the ad; a false result is
            // reported as a failure of this slot.
            if (NativeAdPopulator.populate(context, container, slotOptions, nativeAd)) {
                if (listener != null) {
                    listener.show(AdFormat.ADM, container, context);
                }
            } else {
                AdErrorReporter.reportError(AdFormat.ADM, false, container, "ADM: the ad does not fit this slot", listener);
            }
        }).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AdErrorReporter.reportError(AdFormat.ADM, false, container, "ADM: " + error.getMessage(), listener);
            }
        }).build().loadAd(AdRequestFactory.create());
    }
}
