/*
 * Volley request that posts a SOAP envelope carrying one IRCC code, with an XML content type and a
 * SOAPACTION header added to the parent's headers.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

/**
 * Sends one IRCC code to /sony/IRCC as the SOAP action X_SendIRCC.
 */
public final class IrccRequest extends SonyRequest {
    public final String code;
    public final AdCallback callback;

    public IrccRequest(SonyRemoteController controller, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String code, AdCallback callback) {
        super(controller, url, listener, errorListener);
        this.code = code;
        this.callback = callback;
    }

    @Override
    public String body() {
        // code is concatenated as is, with no XML escaping, and a null code appears as the text
        // null.
        return "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<s:Body><u:X_SendIRCC xmlns:u=\"urn:schemas-sony-com:service:IRCC:1\"><IRCCCode>" + code + "</IRCCCode></u:X_SendIRCC></s:Body></s:Envelope>";
    }

    @Override
    public String getBodyContentType() {
        return "text/xml; charset=UTF-8";
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The header is put into the map the parent returns, so that map has to accept changes.
        Map<String, String> headers = super.getHeaders();
        // The action keeps its own double quotes, as SOAP 1.1 writes SOAPAction as a quoted
        // string.
        headers.put("SOAPACTION", "\"urn:schemas-sony-com:service:IRCC:1#X_SendIRCC\"");
        return headers;
    }
}
