package unnamed;

/**
 * Caller of AdViewManager.initialize; no member of it is called.
 */
public interface AdInitListener {
}
