/*
 * One object serves two callback interfaces and branches on kind.
 */
package unnamed;

import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Listener with one role per kind. Kind 0: completion of ConfigFetcher's remote-config fetch.
 * Kind 4: the Sony TV's answer to an IRCC key, which needs nothing more.
 */
public final class ListenerAdapter implements OnCompleteListener, Response.Listener<String> {
    public final Object target;
    public final int kind;

    public ListenerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // Only kind 0 acts: an unsuccessful task, including a cancelled one, sets fetchFailed, and
        // a successful task clears it.
        if (kind == 0) {
            ((ConfigFetcher) target).fetchFailed = !task.isSuccessful();
        }
    }

    /**
     * The response is ignored for every kind.
     */
    @Override
    public void onResponse(String response) {
    }
}
