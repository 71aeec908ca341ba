/*
 * Abstract base with three public mutable fields: a sink, a source and options. Nothing here sets
 * them.
 */
package unnamed;

public abstract class ConnectionHolder {

    public ConnectionSink sink;

    public ConnectionSource source;

    public ConnectionOptions options;
}
