/*
 * Tracker subclass bound to one controller; it reports nothing available, makes no pool item and
 * ignores activation changes.
 */
package unnamed;

/**
 * The controller-backed event tracker (kind 0) that every InterstitialAdController uses.
 */
public final class InterstitialEventTrackerFactory extends InterstitialEventTracker {
    public final InterstitialAdController controller;

    public InterstitialEventTrackerFactory(InterstitialAdController controller) {
        super(controller);
        this.controller = controller;
    }

    @Override
    public boolean isAvailable() {
        // Always false, so this tracker never offers an object.
        return false;
    }

    @Override
    public PoolItem newObject() {
        return null;
    }

    @Override
    public void onActivated() {
    }

    @Override
    public void onDeactivated() {
    }
}
