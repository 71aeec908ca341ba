/*
 * Non-instantiable class with one static, non-final slot holding a NativeAdUtils helper.
 */
package unnamed;

/**
 * The helper that futures use to link waiting threads.
 */
public final class BaseFuture {
    public static NativeAdUtils helper;

    private BaseFuture() {
    }
}
