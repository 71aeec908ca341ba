/*
 * Callback interface receiving a new input format together with its flags.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Hears audio input format changes.
 */
public interface AudioEventListener {
    void onInputFormatChanged(Format format, FormatFlags flags);
}
