/*
 * Adapts Connect SDK response callbacks to a SubscriptionListener. Each call posts a Runnable to
 * the handler, so the listener runs later on the handler's looper thread and never inline on the
 * calling thread.
 */
package unnamed;

import android.os.Handler;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

/**
 * Passes the responses of a TV subscription to its listener on the handler's thread.
 */
public final class SubscriptionResponseListener implements ResponseListener<Object> {
    public final Handler handler;
    public final SubscriptionListener listener;

    public SubscriptionResponseListener(Handler handler, SubscriptionListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final Object object) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(object);
            }
        });
    }

    @Override
    public void onError(final ServiceCommandError error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }
}
