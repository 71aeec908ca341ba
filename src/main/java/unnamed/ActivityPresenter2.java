/*
 * Contract for showing something over an Activity and reporting through a PresentationListener.
 */
package unnamed;

import android.app.Activity;

public interface ActivityPresenter2 {
	void show(Activity activity, PresentationListener listener);
}
