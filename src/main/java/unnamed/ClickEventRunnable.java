/*
 * Delivers one interstitial event from a tracker's controller to its listener; only the close
 * event does any work here.
 */
package unnamed;

/**
 * Hands an interstitial event to the controller's listener on the main thread: 0 clicked, 1
 * closed, 2 opened. A close completes the listener's request and loads the next ad.
 */
public final class ClickEventRunnable implements Runnable {
    public final InterstitialEventTrackerFactory tracker;
    public final AdFormat format;
    public final int event;

    public ClickEventRunnable(InterstitialEventTrackerFactory tracker, AdFormat format, int event) {
        this.tracker = tracker;
        this.format = format;
        this.event = event;
    }

    @Override
    public void run() {
        InterstitialAdController controller = tracker.controller;
        AdListener listener = controller.listener;
        // Clicks (0), opens (2) and a close with no pending listener return without effect.
        if (event != 1 || listener == null) {
            return;
        }
        // The listener is cleared before it is called so a repeated close cannot finish the same
        // request twice; a throwing listener is only logged and the next ad still loads.
        controller.listener = null;
        try {
            listener.onFinished(format);
        } catch (Throwable e) {
            AdLogger.log("Interstitial listener failed: " + e.getMessage());
        }
        controller.loadAd();
    }
}
