/*
 * Thin static helpers over Android logging, a text builder and the AndroidX font provider;
 * fetchFonts turns the provider's result into this package's FontFetchResult and FontInfo types.
 */
package unnamed;

import android.util.Log;

public final class Logger2 {
    public static void info(String message) {
        // Info messages always go under one fixed tag, so callers cannot pick it.
        Log.i("FIAM.Headless", message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * A builder of "ClassName{field=value}" text for the object.
     */
    public static FieldBuilder toStringHelper(Object object) {
        return new FieldBuilder(object.getClass().getSimpleName());
    }

    /**
     * Fetches the fonts of the query from its font provider.
     */
    public static FontFetchResult fetchFonts(android.content.Context context, FontQuery query) throws android.content.pm.PackageManager.NameNotFoundException {
        // No cancellation signal is passed, so this fetch cannot be cancelled once started.
        androidx.core.provider.FontsContractCompat.FontFamilyResult result = androidx.core.provider.FontsContractCompat.fetchFonts(context, null, query.request);
        androidx.core.provider.FontsContractCompat.FontInfo[] infos = result.getFonts();
        // A null font array from the provider becomes an empty array, so callers never receive
        // null.
        FontInfo[] fonts = new FontInfo[infos == null ? 0 : infos.length];
        for (int i = 0; i < fonts.length; i++) {
            fonts[i] = new FontInfo(infos[i]);
        }
        return new FontFetchResult(result.getStatusCode(), fonts);
    }
}
