/*
 * Turns an app component class on or off through PackageManager. The call is skipped when the
 * component is already in the requested state, and every failure is only logged.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public abstract class PackageManagerHelper {
  public static final String TAG = LogFactory.createTag("PackageManagerHelper");

  /**
   * Enables or disables the given component class, doing nothing when it is already in that state.
   */
  public static void setComponentEnabled(Context context, Class<?> klass, boolean enabled) {
    try {
      String className = klass.getName();
      PackageManager packageManager = context.getPackageManager();
      // The component is identified by this context's package plus the class's full name.
      int currentState =
              packageManager.getComponentEnabledSetting(new ComponentName(context, className));
      // A DEFAULT state counts as not enabled.
      boolean currentlyEnabled =
          (currentState != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                  && currentState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
      // Requesting the state the component already has only logs a skip message and makes no
      // system call.
      if (enabled == currentlyEnabled) {
        LogFactory.get().debug(TAG, "Skipping component enablement for " + klass.getName());
        return;
      }
      // DONT_KILL_APP asks the system not to stop the app's process when the setting changes.
      context.getPackageManager()
          .setComponentEnabledSetting(
                  new ComponentName(context, klass.getName()),
              enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
              PackageManager.DONT_KILL_APP);
      LogFactory.get().debug(TAG, klass.getName() + " " + (enabled ? "enabled" : "disabled"));
    } catch (Exception e) {
      // Any exception, including a missing package manager or component, is caught here. It is
      // logged at debug level only when the logger's minimum level allows level 3 (Log.DEBUG).
      LogFactory logger = LogFactory.get();
      String s1 = klass.getName() + "could not be " + (!enabled ? "disabled" : "enabled");
      if (logger.minLevel <= 3) {
        Log.d(TAG, s1, e);
      }
    }
  }
}
