/*
 * A Volley string request that is always a POST. Its JSON body comes from the subclass's body() as
 * UTF-8 bytes, and its only header is the controller's cookie. A retry policy set on the public
 * field replaces Volley's default for this one request.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A POST to the Sony TV carrying the registration cookie; subclasses give the body.
 */
public abstract class SonyRequest extends StringRequest {
    public final SonyRemoteController controller;
    public RetryPolicy retryPolicy;

    public SonyRequest(SonyRemoteController controller, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.controller = controller;
    }

    public abstract String body();

    @Override
    public byte[] getBody() {
        return body().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=UTF-8";
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        // The cookie is read when Volley asks for headers, not at construction, so a cookie set on
        // the controller after the request was built is still sent.
        headers.put("Cookie", controller.cookie);
        return headers;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        // A null retryPolicy means no override.
        return retryPolicy != null ? retryPolicy : super.getRetryPolicy();
    }
}
