// Stand-in for the Pangle SDK banner ad; the stand-in network never loads one.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

public interface PAGBannerAd {
    void setAdInteractionListener(Object listener);

    View getBannerView();
}
