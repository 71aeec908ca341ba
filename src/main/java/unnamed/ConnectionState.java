/*
 * Connection states in declaration order, so STARTING has ordinal 0.
 */
package unnamed;

/**
 * States of a mirroring connection.
 */
public enum ConnectionState {
    STARTING,
    CONNECTED,
    FAILED
}
