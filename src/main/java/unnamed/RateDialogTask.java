/*
 * Runnable that, once posted after the rating dialog closes, hands control to the config's
 * feedback callback.
 */
package unnamed;

/**
 * Posted after the rating dialog closed through exit (1) or submit (2): runs the config's
 * callback.
 */
public final class RateDialogTask implements Runnable {
    public final RateDialog dialog;
    public final int kind;

    public RateDialogTask(RateDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        RateConfig config = dialog.config;
        // The dialog may have no config and the config may have no callback; in either case run
        // does nothing.
        if (config != null && config.feedbackCallback != null) {
            config.feedbackCallback.onDialogEnded();
        }
    }
}
