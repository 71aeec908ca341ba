/*
 * Base for listeners that act only in onFinished. onError is empty because onFinished still
 * follows an error, so the action runs once either way.
 */
package unnamed;

/**
 * An ad listener whose action runs in onFinished, once the ad (if any) is done.
 */
public abstract class AdFinishCallback implements AdListener {
    public final Object owner;
    public final int kind;

    public AdFinishCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onError(String error) {
    }
}
