/*
 * The only SRTP cipher listed is 128-bit AES in integer counter mode.
 */
package unnamed;

/**
 * SRTP cipher algorithms.
 */
public enum CipherAlgorithm {
    AES_128_ICM
}
