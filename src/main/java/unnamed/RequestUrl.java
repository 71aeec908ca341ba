/*
 * Wraps a url string; toString returns it unchanged, for use wherever a string is needed.
 */
package unnamed;

/**
 * A request url.
 */
public class RequestUrl {
    public final String url;

    public RequestUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
