/*
 * Mutable width and height, both zero until setSize is called, held with the context given at
 * construction; setSize replaces both values together.
 */
package unnamed;

import android.content.Context;

/**
 * The size of the screen that input events are mapped to.
 */
public final class ScreenSize {
    public final Context context;
    public int width;
    public int height;

    public ScreenSize(Context context) {
        this.context = context;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
