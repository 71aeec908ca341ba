/*
 * Pairs a request's url with its header set; both start null.
 */
package unnamed;

/**
 * A request: its url and headers.
 */
public class RequestSpec {
    public RequestUrl url;
    public HeaderSet headers;
}
