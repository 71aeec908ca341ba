/*
 * Both hooks are empty by default, so subclasses override only what they need.
 */
package unnamed;

/**
 * Told when emoji initialization ends, successfully or not.
 */
public abstract class InitCallback {

    public void onInitialized() {
    }

    public void onFailed(Throwable error) {
    }
}
