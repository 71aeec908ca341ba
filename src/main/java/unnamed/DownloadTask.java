package unnamed;

/**
 * Background loads, by kind. Kind 3: asks the Samsung TV (target, the DownloadManager) for its
 * installed apps, which come back to the channel page's callbacks.
 */
public final class DownloadTask implements Runnable {
    public final Object target;
    public final int kind;

    public DownloadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((DownloadManager) target).requestApps();
                return;
            default:
        }
    }
}
