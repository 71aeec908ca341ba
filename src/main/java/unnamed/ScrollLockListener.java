/*
 * One-method callback; its boolean switches between lock and unlock.
 */
package unnamed;

/**
 * Told when a page starts (true) or stops (false) needing the pager's swipe, as the LG trackpad
 * does.
 */
public interface ScrollLockListener {
    void onScrollLock(boolean lock);
}
