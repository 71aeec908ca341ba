/*
 * Static helper that passes a url and its target view to Glide, skipping null input and logging
 * any failure instead of throwing it.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an ad image url into a view with Glide; an empty url leaves the view as it is.
 */
public final class ImageLoader {
    public static void load(String url, ImageView view) {
        if (url == null || url.isEmpty() || view == null) {
            return;
        }
        try {
            Glide.with(view).load(url).into(view);
        } catch (Throwable e) {
            AdLogger.log("Image load failed: " + e.getMessage());
        }
    }
}
