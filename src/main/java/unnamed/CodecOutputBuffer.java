/*
 * Plain mutable holder that groups one MediaCodec output buffer with its codec, output index,
 * offset and BufferInfo.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class CodecOutputBuffer {
    public ByteBuffer buffer;
    public MediaCodec codec;
    public MediaCodec.BufferInfo bufferInfo;
    public int outputIndex;
    public int offset;
}
