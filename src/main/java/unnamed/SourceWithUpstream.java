/*
 * Base for sources that keep the BaseSource they read from in a final field.
 */
package unnamed;

/**
 * A source built on an upstream source.
 */
public abstract class SourceWithUpstream extends BaseSource {
    public final BaseSource source;

    public SourceWithUpstream(BaseSource source) {
        this.source = source;
    }
}
