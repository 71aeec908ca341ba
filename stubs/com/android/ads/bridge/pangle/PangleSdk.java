// Stand-in for the ad library's Pangle bridge. The app reaches its init and reset methods only by
// reflection inside try/catch; this stand-in has none, so those calls do nothing.
package com.android.ads.bridge.pangle;

public final class PangleSdk {
}
