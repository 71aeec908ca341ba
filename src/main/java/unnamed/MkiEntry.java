/*
 * Holds a stream key's raw and sent forms side by side.
 */
package unnamed;

/**
 * One stream key: its MKI byte and key, and both as sent (Base64, the key wrapped).
 */
public class MkiEntry {
    public byte[] mki;
    public byte[] key;
    public String mkiEncoded;
    public String encryptedKey;
}
