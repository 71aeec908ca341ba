/*
 * Builds an ad request from a fresh builder with no options set.
 */
package unnamed;

import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
    public static AdRequest create() {
        return new AdRequest.Builder().build();
    }
}
