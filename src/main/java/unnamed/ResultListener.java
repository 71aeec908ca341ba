/*
 * Volley listener that discards successful replies and prints the stack trace of any failure.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Takes the answer to a fire-and-forget Sony request; failures are only printed.
 */
public final class ResultListener implements Response.Listener<String>, Response.ErrorListener {
    @Override
    public void onResponse(String response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }

    /** A result handed on as an answer. */
    public void onResult(String result) {
        // Delegates to onResponse, so results passed this way are discarded too.
        onResponse(result);
    }

    /** A failure handed on as an error; only printed. */
    public void onError(Exception error) {
        error.printStackTrace();
    }
}
