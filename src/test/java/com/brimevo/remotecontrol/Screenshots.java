/*
 * Static test helpers with no shared state. save renders an activity's whole window into a PNG,
 * and texts walks a view tree depth-first, a parent before its children, collecting the strings it
 * displays.
 */
package com.brimevo.remotecontrol;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import org.robolectric.shadows.ShadowLooper;

/** Draws an activity's decor view into a PNG under target/, and collects the texts it shows. Needs @GraphicsMode(NATIVE). */
public final class Screenshots {
  private Screenshots() {}

  public static File save(Activity activity, String name) throws IOException {
    // Runs the main looper's queued tasks first, so posted layout and text changes appear in the
    // picture.
    ShadowLooper.idleMainLooper();
    View decor = activity.getWindow().getDecorView();
    // createBitmap rejects a zero size, so a decor view not yet laid out at 0 by 0 gives a 1 by 1
    // image instead of throwing.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    File out = new File("target", name);
    out.getParentFile().mkdirs();
    try (FileOutputStream os = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    return out;
  }

  /** Adds the text of every shown TextView under view to texts. */
  public static void texts(View view, List<String> texts) {
    // A hidden parent cuts off its whole subtree, even children marked VISIBLE. Empty texts are
    // skipped too.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        texts(group.getChildAt(i), texts);
      }
    }
  }
}
