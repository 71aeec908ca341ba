/*
 * Loads a Typeface synchronously for a font request, keyed by a caller-given string. A cached
 * typeface is returned at once. Otherwise the fonts are fetched and their status is reduced to one
 * result code, and on success a typeface is built and cached. Each result is a TypefaceResult
 * holding either a typeface or an integer code. The executor, lock and callback registry are built
 * once when the class loads.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {
    /**
     * loadFont keys this cache by cacheKey alone, so callers must fold style into the key when it
     * matters.
     */
    public static final SizedCache typefaceCache = new SizedCache(16);
    public static final ThreadPoolExecutor fontExecutor;
    public static final Object lock;
    public static final CallbackRegistry callbackDispatcher;

    static {
        FontThreadFactory threadFactory = new FontThreadFactory();
        // Zero core threads and at most one: tasks run one at a time, in order, from the unbounded
        // deque, and an idle thread ends after 10000 ms.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L,
                TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);

        threadPoolExecutor.allowCoreThreadTimeOut(true);
        fontExecutor = threadPoolExecutor;

        lock = new Object();
        callbackDispatcher = new CallbackRegistry();
    }

    public static TypefaceResult loadFont(final String cacheKey, final Context context,
                                  final FontQuery request, final int style) {
        final SizedCache typefaceCache2 = typefaceCache;
        Typeface typeface = (Typeface)typefaceCache2.get(cacheKey);

        if (typeface != null) {
            return new TypefaceResult(typeface);
        }

        FontFetchResult fetchResult;
        try {
            // A NameNotFoundException during the fetch yields code -1.
            fetchResult = Logger2.fetchFonts(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new TypefaceResult(-1);
        }

        int code;
        // Status 0 goes on to per-font checks; status 1 becomes -2, and any other status becomes
        // -3.
        switch (fetchResult.statusCode) {
            case 0:
                FontInfo[] fonts = (FontInfo[]) fetchResult.fonts;
                if (fonts == null || fonts.length == 0) {
                    // A successful fetch that returns no fonts gives code 1.
                    code = 1;
                } else {
                    // First non-zero font result wins; negative results count as a load error.
                    code = 0;
                    for (FontInfo font : fonts) {
                        int fontCode = font.resultCode;
                        if (fontCode != 0) {
                            // For example, font codes 0, 2, -1 give 2, and codes 0, -5 give -3.
                            code = fontCode < 0 ? -3 : fontCode;
                            break;
                        }
                    }
                }
                break;
            case 1:
                code = -2;
                break;
            default:
                code = -3;
                break;
        }

        // A non-zero code is returned without caching, so a later call with the same key fetches
        // again.
        if (code != 0) {
            return new TypefaceResult(code);
        }

        // Fonts are built with the caller's style; a null typeface falls through to -3 and is not
        // cached.
        typeface = TypefaceFactory.impl.createFromFonts(context, (FontInfo[]) fetchResult.fonts, style);
        if (typeface != null) {
            // Only a successfully built typeface enters the cache.
            typefaceCache2.put(cacheKey, typeface);
            return new TypefaceResult(typeface);
        }

        return new TypefaceResult(-3);
    }
}
