/*
 * ContentObserver that runs the action on every change notification delivered through the given
 * handler. selfChange is ignored, and the monitor is only stored.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Runs the action whenever the watched setting changes.
 */
public final class SettingsObserver extends ContentObserver {
    public final FlexibleHolder monitor;
    public final Runnable action;

    public SettingsObserver(FlexibleHolder monitor, Handler handler, Runnable action) {
        super(handler);
        this.monitor = monitor;
        this.action = action;
    }

    @Override
    public void onChange(boolean selfChange) {
        action.run();
    }
}
