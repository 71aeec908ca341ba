/*
 * A ResponseListener that turns a TV command's reply into a QueuedResponse on the holder's queue.
 * holder.items is used as the waiting flag (an AtomicBoolean) and holder.state as the
 * BlockingQueue, so both casts must hold.
 */
package unnamed;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands the reply of a TV command to the holder that waits for it; an error is handed on as a
 * null value. A reply is offered only while the holder is waiting.
 */
public final class CommandResponseListener implements ResponseListener<Object> {
    public final MultiTypeHolder holder;

    public CommandResponseListener(MultiTypeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object object) {
        offer(object);
    }

    @Override
    public void onError(ServiceCommandError error) {
        offer(null);
    }

    private void offer(Object value) {
        // While the flag is false the reply is dropped, so an answer that arrives after the waiter
        // stopped never reaches the queue. offer never blocks and silently returns false if the
        // queue is full.
        if (((AtomicBoolean) holder.items).get()) {
            ((BlockingQueue) holder.state).offer(new QueuedResponse(value));
        }
    }
}
