/*
 * One callback that receives the new Format and its FormatFlags.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Hears video input format changes.
 */
public interface VideoListener {
    void onInputFormatChanged(Format format, FormatFlags flags);
}
