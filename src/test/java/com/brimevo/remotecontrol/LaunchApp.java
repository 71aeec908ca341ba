/*
 * Finds the app's launcher activity by querying the package manager for ACTION_MAIN with
 * CATEGORY_LAUNCHER in this package. It then walks a chain of screens. Each round builds the
 * activity named by the current intent, idles the main looper for up to 5 s, saves a PNG and
 * prints the texts on screen. The first activity that the screen started becomes the next intent.
 * The walk stops when a screen starts nothing or after ten screens. NATIVE graphics mode and the
 * fixed w360dp-h640dp-xhdpi qualifiers make every screenshot a real rendering at the same size.
 */
package com.brimevo.remotecontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, not a test: starts the manifest's launcher activity under Robolectric, follows each
 * activity it starts, and writes a screenshot of each screen to target/screens/ with the texts it
 * shows. Run with the README's start command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
  @Test
  @SuppressWarnings("unchecked")
  public void launch() throws Exception {
    Context ctx = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
    List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(intent, 0);
    // Takes the first match. found.get(0) throws when the manifest declares no launcher activity.
    intent.setClassName(ctx, found.get(0).activityInfo.name);
    for (int screen = 1; intent != null && screen <= 10; screen++) {
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
      // Gives loads and posted work up to 5 s to settle before the screenshot is taken.
      ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
      // %02d pads the number so the files sort in visit order, for example
      // screens/03-MainActivity.png for the third screen.
      File png = Screenshots.save(activity, String.format("screens/%02d-%s.png", screen, cls.getSimpleName()));
      List<String> texts = new ArrayList<>();
      Screenshots.texts(activity.getWindow().getDecorView(), texts);
      System.out.println("Screen " + screen + ": " + cls.getName() + " -> " + png + "\n  texts: " + texts);
      // Only the next started intent is followed, so a screen that starts several activities leads
      // to the first of them only.
      intent = shadowOf(activity).getNextStartedActivity();
    }
  }
}
