/*
 * A pair of callbacks: untyped responses on success, a ServiceCommandError on failure.
 */
package unnamed;

import com.connectsdk.service.command.ServiceCommandError;

/**
 * Told each response of a TV subscription, or its error.
 */
public interface SubscriptionListener {
    void onResponse(Object response);

    void onError(ServiceCommandError error);
}
