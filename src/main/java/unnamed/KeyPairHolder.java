/*
 * Loads an RSA key pair from DER files and supplies what the ADB handshake needs. PREFIX is the
 * fixed block that goes before a 20-byte token to make a 256-byte signature input. get serializes
 * the public key for the device and base64-encodes it through the KeyCache. Call load first,
 * because get reads both pair and cache.
 */
package unnamed;

import java.io.File;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

/**
 * The ADB RSA key pair: signs the device's AUTH token and gives the public key in the form the
 * device stores.
 */
public final class KeyPairHolder {
    /**
     * PKCS#1 v1.5 block for a 2048-bit key up to the 20-byte SHA-1 token: 00 01, FF padding, 00
     * and the SHA-1 DigestInfo header.
     */
    public static final byte[] PREFIX;

    static {
        byte[] digestInfo = {0x30, 0x21, 0x30, 0x09, 0x06, 0x05, 0x2b, 0x0e, 0x03, 0x02, 0x1a, 0x05, 0x00, 0x04, 0x14};
        // 236 bytes, so the 20-byte token completes 256 bytes, the size of a 2048-bit modulus.
        byte[] prefix = new byte[256 - 20];
        Arrays.fill(prefix, (byte) 0xff);
        prefix[0] = 0;
        prefix[1] = 1;
        // The separator sits right before the 15-byte header, at 236 - 15 - 1 = 220, so indices 2
        // to 219 stay FF.
        prefix[prefix.length - digestInfo.length - 1] = 0;
        System.arraycopy(digestInfo, 0, prefix, prefix.length - digestInfo.length, digestInfo.length);
        PREFIX = prefix;
    }

    public KeyPair pair;
    public KeyCache cache;

    public static KeyPairHolder load(KeyCache cache, File privateKeyFile, File publicKeyFile) throws Exception {
        KeyFactory factory = KeyFactory.getInstance("RSA");
        KeyPairHolder holder = new KeyPairHolder();
        // The public file must be X.509 DER and the private file PKCS#8 DER; a read or parse error
        // propagates and no holder is returned.
        holder.pair = new KeyPair(factory.generatePublic(new X509EncodedKeySpec(Files.readAllBytes(publicKeyFile.toPath()))),
                factory.generatePrivate(new PKCS8EncodedKeySpec(Files.readAllBytes(privateKeyFile.toPath()))));
        holder.cache = cache;
        return holder;
    }

    /**
     * The public key as ADB sends it: base64 of the little-endian key struct (word count, -1/n
     * mod 2^32, modulus, R^2 mod n, exponent), then a name and a NUL.
     */
    public byte[] get() {
        RSAPublicKey key = (RSAPublicKey) pair.getPublic();
        BigInteger word = BigInteger.ONE.shiftLeft(32);
        BigInteger n = key.getModulus();
        BigInteger rr = BigInteger.ONE.shiftLeft(4096).mod(n);
        // 524 = 4 + 4 + 256 + 256 + 4 (word count, inverse, modulus, R^2 with R = 2^2048,
        // exponent), so only a 64-word key fits.
        ByteBuffer buffer = ByteBuffer.allocate(524).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(64);
        // n is odd, so its inverse mod 2^32 exists; 2^32 minus that inverse is its negation, and
        // intValue keeps the low 32 bits.
        buffer.putInt(word.subtract(n.mod(word).modInverse(word)).intValue());
        // Each pass writes the low 32 bits and then shifts them out, so the least significant word
        // goes first.
        for (int i = 0; i < 64; i++) {
            buffer.putInt(n.mod(word).intValue());
            n = n.shiftRight(32);
        }
        for (int i = 0; i < 64; i++) {
            buffer.putInt(rr.mod(word).intValue());
            rr = rr.shiftRight(32);
        }
        buffer.putInt(key.getPublicExponent().intValue());
        return (cache.encode(buffer.array()) + " unknown@unknown\0").getBytes(StandardCharsets.UTF_8);
    }
}
