/*
 * get returns null whatever kind holds, so kind has no effect on what is supplied.
 */
package unnamed;

/**
 * The source that stands for "not provided yet": it supplies nothing.
 */
public final class DisposedSentinel implements InstanceSource {
    public final int kind;

    public DisposedSentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
