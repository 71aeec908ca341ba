/*
 * Two-outcome listener: success takes nothing, failure carries an AdError.
 */
package unnamed;

import com.google.android.gms.ads.AdError;

/**
 * Result of a network SDK initialisation.
 */
public interface InitResultListener {
    void onInitSucceeded();

    void onInitFailed(AdError error);
}
