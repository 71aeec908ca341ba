/*
 * Builds a trust manager from a given key store, using a TrustManagerFactory with the platform's
 * default algorithm. Client and server certificate checks go to the first X509TrustManager that
 * factory returns. getAcceptedIssuers returns an empty array whatever the key store holds.
 */
package unnamed;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CompositeTrustManager implements X509TrustManager {

  public X509TrustManager delegate;

  public CompositeTrustManager(KeyStore keyStore) {
    loadTrustManager(keyStore);
  }

  /**
   * Keeps the first X509TrustManager in the factory's array and stops there. If the factory yields
   * none, it throws IllegalStateException.
   */
  public final void loadTrustManager(KeyStore keyStore) {
    try {
      final TrustManagerFactory trustManagerFactory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trustManagerFactory.init(keyStore);
      final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
      for (TrustManager tm : trustManagers) {
        if (tm instanceof X509TrustManager) {
          delegate = (X509TrustManager) tm;
          return;
        }
      }
      throw new IllegalStateException("No trust manager found");
    } catch (KeyStoreException | NoSuchAlgorithmException e) {
      // The delegate stays unset.
      return;
    }
  }

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    // Any CertificateException from the delegate passes through to the caller unchanged.
    delegate.checkClientTrusted(chain, authType);
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    delegate.checkServerTrusted(chain, authType);
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    // The array is built empty on each call and never reads the key store.
    return new X509Certificate[0];
  }
}
