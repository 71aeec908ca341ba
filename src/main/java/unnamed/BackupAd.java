/*
 * isReady defaults to isLoaded, and the no-argument show passes a null activity and config to the
 * abstract show. adDestroy does nothing unless overridden.
 */
package unnamed;

import android.app.Activity;

/**
 * An interstitial of a network other than AdMob (Pangle, Unity, the app's own MAD ads). The
 * stand-in networks load none, so InterstitialAdController's slots for them stay empty.
 */
public abstract class BackupAd {
    public abstract boolean isLoaded();

    public boolean isReady() {
        return isLoaded();
    }

    public void show() {
        show(null, null);
    }

    public abstract void show(Activity activity, Object config);

    public void adDestroy() {
    }
}
