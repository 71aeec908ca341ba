package unnamed;

/**
 * The options of a traced call.
 */
public interface TraceOptions {
}
