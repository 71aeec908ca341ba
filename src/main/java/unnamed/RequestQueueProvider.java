/*
 * Lazily builds and starts one Volley RequestQueue that the whole process shares.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * One Volley request queue for the process, on the application context, over HttpURLConnection.
 */
public final class RequestQueueProvider {
    public static RequestQueue queue;

    /**
     * synchronized, so two first callers cannot build two queues. The disk cache lives in a volley
     * folder under the app cache directory, and the queue keeps no Context. After the first call,
     * the context argument makes no difference.
     */
    public static synchronized RequestQueue getQueue(Context context) {
        if (queue == null) {
            queue = new RequestQueue(new DiskBasedCache(new File(context.getApplicationContext().getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }
}
