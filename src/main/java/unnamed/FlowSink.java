/*
 * A contract for receiving a flow's values one at a time.
 */
package unnamed;

/**
 * Receives the values of a flow one by one.
 */
public interface FlowSink {
    void emit(Object value);
}
