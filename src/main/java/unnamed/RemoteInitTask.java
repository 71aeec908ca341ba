/*
 * Runs in the background and starts one of three TV links chosen by kind, using the IP address the
 * device controller holds at that moment. The task passes itself as listener or auth callback, so
 * connection and auth results come back to its own methods. Every success path ends in
 * onConnected, which hands fragment.refreshAction to the UI thread. onFailure and onRequestError
 * do nothing, so the page stays as it was.
 */
package unnamed;

import com.brimevo.remotecontrol.fragment.RemoteFragment;
import com.connectsdk.DeviceConnectController;
import com.connectsdk.core.Util;

/**
 * Background setup of the remote page's TV link, run by RemoteFragment.setupTabs: kind 0 opens
 * the Samsung socket, kind 1 loads the Fire TV ADB keys and connects, kind 2 registers with the
 * Sony TV (a TV that wants a PIN gets the PIN dialog). A finished link refreshes the channel
 * page.
 */
public final class RemoteInitTask implements Runnable, ConnectionListener, SonyAuthCallback {
    public final RemoteFragment fragment;
    public final int kind;

    public RemoteInitTask(RemoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        String ip = DeviceConnectController.getInstance().getIpAddress();
        // Any kind other than 0 or 1 takes the default branch.
        switch (kind) {
            case 0:
                DownloadManager.getInstance().connect(ip, this);
                return;
            case 1: {
                KeyStoreManager manager = KeyStoreManager.getInstance();
                try {
                    // The key pair is read from the activity's files directory. loaded turns true
                    // only after the store opens, so a failed open leaves it false and skips the
                    // refresh.
                    KeyPairHolder keys = manager.loadOrCreateKeys(fragment.activity.getFilesDir());
                    manager.store = KeyStoreBacking.open(ip, keys, 10000);
                    manager.loaded = true;
                    onConnected();
                } catch (Throwable e) {
                    manager.loaded = false;
                }
                return;
            }
            default:
                SonyRemoteController.getInstance().register(null, this);
        }
    }

    @Override
    public void onConnected() {
        // Util.runOnUI keeps the page reload on the UI thread, whichever thread delivers this
        // callback.
        Util.runOnUI(fragment.refreshAction);
    }

    @Override
    public void onFailure(String reason) {
    }

    @Override
    public void onAuthSuccess() {
        onConnected();
    }

    /** The TV shows a PIN: the user types it in the pairing dialog. */
    @Override
    public void onAuthFailure() {
        // The pairing dialog is reached through the fragment's connectListener, posted to the UI
        // thread.
        Util.runOnUI(new ObfuscatedRunner(fragment.connectListener, 28));
    }

    @Override
    public void onRequestError() {
    }
}
