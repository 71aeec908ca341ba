/*
 * Lists three SSL setup modes: FAKE, MTLS and CUSTOM_MANAGERS.
 */
package unnamed;

public enum SslMode {
    FAKE,
    MTLS,
    CUSTOM_MANAGERS
}
