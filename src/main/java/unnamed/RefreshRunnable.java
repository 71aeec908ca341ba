/*
 * Runnable that reloads the channel page of the remote screen.
 */
package unnamed;

import com.brimevo.remotecontrol.fragment.RemoteFragment;

/**
 * Loads the remote screen's channel page again, once the TV link it needs is up.
 */
public final class RefreshRunnable implements Runnable {
    public final RemoteFragment fragment;
    public final int kind;

    public RefreshRunnable(RemoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Does nothing when the page is null or has no binding, so a refresh that arrives before
        // the page exists, or after its binding is gone, is dropped.
        ChannelFragment page = fragment.channelFragment;
        if (page != null && page.binding != null) {
            page.launchTask(new LoadCallback(page, 0));
        }
    }
}
