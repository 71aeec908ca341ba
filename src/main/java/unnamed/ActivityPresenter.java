/*
 * Listeners register per activity with an executor; publish hands an update to each listener of
 * that activity on its own executor, and unregister removes a listener from every activity.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Tells listeners about the layout updates of the activities they registered for.
 */
public final class ActivityPresenter {
    public final Registry registry = new Registry();

    /**
     * The listeners of each activity, each with the executor it is called on.
     */
    public static final class Registry {
        /**
         * Each entry is an Object[] of {executor, listener}; a missing key means the activity has
         * no listeners.
         */
        public final HashMap<Activity, ArrayList<Object[]>> listeners = new HashMap<>();

        public synchronized void register(Activity activity, Executor executor, ChannelListener listener) {
            ArrayList<Object[]> list = listeners.get(activity);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(activity, list);
            }
            // Registering the same listener twice adds two entries, so it receives each update
            // twice.
            list.add(new Object[] {executor, listener});
        }

        public synchronized void unregister(ChannelListener listener) {
            for (ArrayList<Object[]> list : listeners.values()) {
                // Matched by identity, so every entry of that listener is removed in one call.
                list.removeIf(entry -> entry[1] == listener);
            }
            // Activities left without listeners are removed, so the map stops holding them.
            listeners.values().removeIf(ArrayList::isEmpty);
        }

        public synchronized void publish(Activity activity, ActivityUpdate update) {
            ArrayList<Object[]> list = listeners.get(activity);
            if (list == null) {
                return;
            }
            // Iterates a copy, so a listener that registers or unregisters from inside its call
            // cannot disturb the loop; the lock is held while executors take the work, so a direct
            // executor runs listeners under it.
            for (Object[] entry : new ArrayList<>(list)) {
                ((Executor) entry[0]).execute(() -> ((ChannelListener) entry[1]).accept(update));
            }
        }
    }
}
