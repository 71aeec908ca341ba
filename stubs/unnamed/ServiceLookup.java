// Stand-in for the client of the app maker's own promo/update server. That server cannot be
// reached from here, so every query answers nothing (null): no promo and no update prompt.
package unnamed;

import android.content.Context;

public final class ServiceLookup {
    public static String query(Context context, String url, String key, String packageName) {
        return null;
    }
}
