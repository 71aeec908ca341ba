/*
 * Callback that receives either a result object or a failure Throwable.
 */
package unnamed;

public interface ResultCallback {
	void onSuccess(Object obj);
	void onFailure(Throwable th);
}
