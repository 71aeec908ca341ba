package unnamed;

/**
 * Where a connection writes.
 */
public interface ConnectionSink {
}
