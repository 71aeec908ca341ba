/*
 * Exposes codec work by buffer index: inputs are queued plainly or with a CryptoInfo, and outputs
 * are dequeued into a BufferInfo, read and released by index. Configure, start, flush, release,
 * parameters, output surface and callback setup sit alongside these.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
    int getState();

    void setRenderFlag(final int flag, final boolean b);

    void setPlayerTime(final int state, final long value);

    ByteBuffer getInputBuffer(final int index);

    ByteBuffer getOutputBuffer(final int index);

    MediaFormat getFormat();

    int dequeueOutputBufferIndex(final MediaCodec.BufferInfo bufferInfo);

    void releaseOutputBuffer(final int index);

    void start();

    /**
     * Takes a CryptoInfo where queueInputBuffer takes an offset and flags, with the same index and
     * timestamp.
     */
    void queueSecureInput(final int index, final CryptoInfo cryptoInfo, final long timeUs);

    void setOutputSurface(Surface surface);

    void queueInputBuffer(final int index, final int offset, final long timeUs, final int flags);

    void release();

    void configure(final MediaFormat format, final Surface surface, final MediaCrypto crypto);

    void setParameters(final Bundle params);

    void flush();

    void setCallback(final Listener mediaCodecAsyncCallback, final Handler handler);
}
