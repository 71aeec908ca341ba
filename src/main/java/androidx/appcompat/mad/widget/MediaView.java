/*
 * ImageView for house ad media: setMedia hands the URL to ImageLoader along with this view.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ImageLoader;
import unnamed.MediaRenderer;

/**
 * Shows a house ad's media: its image (the renderer plays video media, which house ads here do
 * not have).
 */
public class MediaView extends ImageView {
    public MediaRenderer renderer;
    /**
     * Starts true until setAdRecycler changes it.
     */
    public boolean adRecycler = true;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdRecycler(boolean adRecycler) {
        this.adRecycler = adRecycler;
    }

    public void setMedia(String url) {
        // The URL is not checked here; a null or empty mediaUrl goes to ImageLoader as is.
        ImageLoader.load(url, this);
    }
}
