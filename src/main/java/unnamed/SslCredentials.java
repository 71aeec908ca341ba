/*
 * Immutable pair built by SslKeyConfig.load: the key store with the client's RSA key and
 * certificate, and the ClientTrustManager used for the TV.
 */
package unnamed;

import java.security.KeyStore;

/**
 * What the Android TV TLS connection presents and trusts: the client key store and the trust
 * manager for the TV's certificate.
 */
public final class SslCredentials {
    public final KeyStore keyStore;
    public final ClientTrustManager trustManager;

    public SslCredentials(KeyStore keyStore, ClientTrustManager trustManager) {
        this.keyStore = keyStore;
        this.trustManager = trustManager;
    }
}
