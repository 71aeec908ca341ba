/*
 * Both check methods return without throwing for any chain or auth type, so every client and
 * server certificate passes. getAcceptedIssuers returns an empty array rather than null.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Accepts the TV's certificate: an Android TV presents a self-signed one that no authority
 * vouches for.
 */
public final class ClientTrustManager implements X509TrustManager {
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
