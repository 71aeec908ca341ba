/*
 * Lets callers set a codec's name and the Surface its output goes to.
 */
package unnamed;

import android.view.Surface;

/**
 * Controls a codec: its name and output surface.
 */
public interface CodecControl {
    void setCodecName(String codecName);

    void setOutputSurface(Surface surface);
}
