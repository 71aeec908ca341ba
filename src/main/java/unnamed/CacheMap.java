/*
 * Loads animation compositions synchronously through LottieCompositionFactory, from app assets or
 * from a JSON stream, and returns a LottieResult that holds either the composition or the failure.
 */
package unnamed;

/**
 * Loaded compositions by cache key.
 */
public final class CacheMap {
    public static final java.util.HashMap cache = new java.util.HashMap();

    private CacheMap() {
    }

    /**
     * Loads an animation from the app's assets, cached under cacheKey unless it is null.
     */
    public static com.airbnb.lottie.LottieResult loadAsset(android.content.Context context, String fileName, String cacheKey) {
        return com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(context, fileName, cacheKey);
    }

    /**
     * Loads an animation from JSON in a stream, cached under cacheKey unless it is null.
     */
    public static com.airbnb.lottie.LottieResult loadStream(java.io.InputStream stream, String cacheKey) {
        // The sync call blocks the calling thread until the stream is parsed.
        return com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
    }
}
