/*
 * Lists the calls a custom tabs session makes on the service. Most take the session's
 * ICustomTabsCallback to name the session they act on, and many carry an extras Bundle for
 * options.
 */
package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

/**
 * The calls a custom tabs service answers.
 */
public interface CustomTabsServiceBinder {
    boolean warmup(long flags);

    boolean newSessionInternal(ICustomTabsCallback callback, PendingIntent sessionId);

    /**
     * url is the main candidate; otherLikelyBundles gives further candidates, one Bundle each.
     */
    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras, List<Bundle> otherLikelyBundles);

    /**
     * Not tied to a session: it takes only a command name and its arguments, and returns a Bundle.
     */
    Bundle extraCommand(String commandName, Bundle args);

    boolean updateVisuals(ICustomTabsCallback callback, Bundle bundle);

    boolean requestPostMessageChannel(ICustomTabsCallback callback, Uri postMessageOrigin);

    /**
     * The only call that returns an int rather than a boolean, so it can report a result code.
     */
    int postMessage(ICustomTabsCallback callback, String message, Bundle extras);

    boolean validateRelationship(ICustomTabsCallback callback, int relation, Uri origin, Bundle extras);

    /**
     * Variant of newSessionInternal that takes an extras Bundle in place of a PendingIntent.
     */
    boolean newSessionWithExtras(ICustomTabsCallback callback, Bundle extras);

    /**
     * Same as requestPostMessageChannel with an extras Bundle added.
     */
    boolean requestPostMessageChannelWithExtras(ICustomTabsCallback callback, Uri postMessageOrigin, Bundle extras);

    boolean receiveFile(ICustomTabsCallback callback, Uri uri, int purpose, Bundle extras);

    boolean isEngagementSignalsApiAvailable(ICustomTabsCallback callback, Bundle extras);

    /**
     * listener arrives as a raw IBinder rather than as a typed interface.
     */
    boolean setEngagementSignalsCallback(ICustomTabsCallback callback, IBinder listener, Bundle extras);
}
