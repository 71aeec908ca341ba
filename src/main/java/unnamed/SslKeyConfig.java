/*
 * Keeps one key store file in the app's private files directory. load reads the file when it
 * exists; otherwise create builds a store in memory and load writes it out before use, so later
 * starts reuse the same key and certificate. Every password is the empty char array, and load also
 * sets the client's identity.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import org.bouncycastle.x509.X509V1CertificateGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/**
 * The Android TV client key store, kept in the app's files: an RSA key and a self-signed
 * certificate that the TV learns when it pairs. Made the first time it is needed.
 */
public final class SslKeyConfig {
    public static final String ALIAS = "unimote";
    public final Context context;

    public SslKeyConfig(FragmentActivity activity) {
        this.context = activity.getApplicationContext();
    }

    /**
     * Loads the key store, or creates and stores it, and gives the client its certificate as its
     * identity.
     */
    public SslCredentials load(UniMoteClient client) throws Exception {
        File file = new File(context.getFilesDir(), "unimote.keystore");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                // Uses the same empty password the file was stored with.
                keyStore.load(in, new char[0]);
            }
        } else {
            keyStore = create();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Writing the file before returning means the next load takes the file branch.
                keyStore.store(out, new char[0]);
            }
        }
        // getCertificate returns null when ALIAS is absent, so a file holding only other entries
        // leaves identity null.
        client.identity = keyStore.getCertificate(ALIAS);
        return new SslCredentials(keyStore, new ClientTrustManager());
    }

    /** A new key store holding an RSA key and its self-signed certificate under ALIAS, no password. */
    public static KeyStore create() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading from a null stream initialises an empty store, which KeyStore requires before
        // setKeyEntry.
        keyStore.load(null, null);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        X509V1CertificateGenerator certificates = new X509V1CertificateGenerator();
        X500Principal name = new X500Principal("CN=UniMote");
        long now = System.currentTimeMillis();
        // The creation time in milliseconds doubles as the serial number.
        certificates.setSerialNumber(BigInteger.valueOf(now));
        certificates.setIssuerDN(name);
        certificates.setSubjectDN(name);
        // 86400000 ms is one day, so validity runs from a day before creation to 3650 days after
        // it.
        certificates.setNotBefore(new Date(now - 86400000L));
        certificates.setNotAfter(new Date(now + 3650L * 86400000L));
        certificates.setPublicKey(pair.getPublic());
        certificates.setSignatureAlgorithm("SHA256withRSA");
        X509Certificate certificate = certificates.generate(pair.getPrivate());
        // Issuer and subject share one name and the private key signs its own certificate, so the
        // chain is just that one certificate.
        keyStore.setKeyEntry(ALIAS, pair.getPrivate(), new char[0], new Certificate[]{certificate});
        return keyStore;
    }
}
