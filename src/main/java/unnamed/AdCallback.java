/*
 * Immutable carrier of a payload and an int kind. Each consumer casts data to the type its kind
 * expects; for example, AdDisplayRequest casts it to DispatchHolder.
 */
package unnamed;

/**
 * Callback holder of several roles; kind says which. For the ad slots (kind 1) data is the
 * DispatchHolder that carries the request options and the error listener.
 */
public final class AdCallback {
    public final Object data;
    /** The same object as data; the Sony remote's commands (kind 23) read it under this name. */
    public final Object session;
    public final int kind;

    public AdCallback(Object data, int kind) {
        // Both names point at one reference, so code reading either one sees the same payload.
        this.data = this.session = data;
        this.kind = kind;
    }

    /**
     * Errors of the ad slots go to the holder's error listener through AdErrorReporter, so
     * nothing is left to do here.
     */
    public void onError(String message) {
    }
}
