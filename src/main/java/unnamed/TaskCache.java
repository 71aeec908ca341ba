/*
 * The constructor picks one of two roles. The cache form owns pendingRequests, a map guarded by
 * the cache's own monitor. The pair form is used as a Continuation: when its task finishes, it
 * removes its pair from that cache's map.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Token requests in flight, by (entity, scope) pair. Built with a cache and a pair, it removes
 * that pair once the request finishes; built with an instance id, it is the success step.
 */
public final class TaskCache implements OnSuccessListener, Continuation {
    public final Object owner;
    public final Object key;
    public final Map<Object, Object> pendingRequests = new HashMap<>();
    /**
     * Runs callbacks on the thread that completes the task, with no pool involved.
     */
    public final Executor executor = Runnable::run;

    public TaskCache(Object owner, TokenInfo tokenInfo) {
        this.owner = owner;
        this.key = tokenInfo;
    }

    public TaskCache(TaskCache cache, Pair pair) {
        this.owner = cache;
        this.key = pair;
    }

    /**
     * The new token is stored by the step before this one.
     */
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public Object then(Task task) {
        // Casting owner throws ClassCastException if this object was built with the TokenInfo
        // constructor.
        TaskCache cache = (TaskCache) owner;
        synchronized (cache) {
            cache.pendingRequests.remove(key);
        }
        // Returns the task itself, so the next step sees the original outcome.
        return task;
    }
}
