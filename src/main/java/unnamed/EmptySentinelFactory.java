/*
 * An observer that ignores onAvailable and whose apply returns its argument unchanged. Its kind is
 * set once, at construction.
 */
package unnamed;

/**
 * A marker observer of a given kind; as a payload transformer it passes bytes through.
 */
public class EmptySentinelFactory implements DownstreamObserver {
    public final int kind;

    public EmptySentinelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAvailable(InstanceSource source) {
    }

    public Object apply(Object payload) {
        return payload;
    }
}
