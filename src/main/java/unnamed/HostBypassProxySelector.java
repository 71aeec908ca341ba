/*
 * Sends connections to one configured host and port directly, with no proxy, and hands every other
 * URI, plus all failure reports, to the system default selector.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class HostBypassProxySelector extends ProxySelector
{
    public static final List NO_PROXY_LIST;
    public final ProxySelector defaultSelector;
    public final String proxyHost;
    public final int proxyPort;
    
    static {
        NO_PROXY_LIST = Collections.singletonList(Proxy.NO_PROXY);
    }
    
    public HostBypassProxySelector(final String proxyHost, final int proxyPort) {
        // The default is read once here, so a later ProxySelector.setDefault call does not change
        // what this instance delegates to.
        this.defaultSelector = ProxySelector.getDefault();
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
    }
    
    @Override
    public final void connectFailed(final URI uri, final SocketAddress socketAddress, final IOException ex) {
        this.defaultSelector.connectFailed(uri, socketAddress, ex);
    }
    
    @Override
    public final List select(final URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("URI can't be null");
        }
        // The host compare ignores case but the port must be equal. A URI with no explicit port
        // reports -1, so it bypasses only if proxyPort is -1, and a null host never matches.
        if (this.proxyHost.equalsIgnoreCase(uri.getHost()) && this.proxyPort == uri.getPort()) {
            return HostBypassProxySelector.NO_PROXY_LIST;
        }
        return this.defaultSelector.select(uri);
    }
}
