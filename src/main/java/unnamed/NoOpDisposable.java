/*
 * Single shared UpstreamLink whose dispose does nothing, so it can be disposed any number of
 * times.
 */
package unnamed;

/**
 * An upstream link with nothing to dispose.
 */
public enum NoOpDisposable implements UpstreamLink {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
