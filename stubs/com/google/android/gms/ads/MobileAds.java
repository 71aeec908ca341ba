// Stand-in for the Google Mobile Ads SDK (AdMob) MobileAds entry point. There is no ad server here,
// so initialising records nothing and every later load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
