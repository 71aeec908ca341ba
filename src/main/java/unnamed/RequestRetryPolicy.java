package unnamed;

import com.android.volley.DefaultRetryPolicy;

/**
 * Volley's default timeout and retry count for Sony requests.
 */
public final class RequestRetryPolicy extends DefaultRetryPolicy {
}
