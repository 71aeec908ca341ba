/*
 * Two-method callback receiving either a future's value or its failure.
 */
package unnamed;

/**
 * Told how a future ended.
 */
public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
