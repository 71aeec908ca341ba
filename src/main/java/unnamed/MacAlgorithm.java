/*
 * Lists the one authentication algorithm that the SRTP code supports.
 */
package unnamed;

/**
 * SRTP authentication algorithms.
 */
public enum MacAlgorithm {
    HMAC_SHA1_80
}
