/*
 * Reads a caption stream as a small state machine: one file header, then alternating packet
 * headers and packet samples. Each packet becomes one text-track sample made of 3-byte units and
 * stamped with the header's timestamp. sniff only peeks the 8-byte file header. init must run
 * before read because it creates the single unseekable track, and seek returns the machine to the
 * file-header state.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import java.io.IOException;

public final class RawCcExtractor implements Extractor {

  private static final int STATE_READING_FILE_HEADER = 0;
  private static final int STATE_READING_PACKET_HEADER = 1;
  private static final int STATE_READING_PACKET_SAMPLE = 2;

  private static final int RAWCC_VERSION_1 = 0;
  private static final int RAWCC_VERSION_2 = 1;

  public final Format format;
  public final ParsableBytes scratch;

  public TrackOutput trackOutput;

  public int version;
  public long timestampUs;
  public int remainingPackets;
  public int bytesWritten;
  public int state;

  public RawCcExtractor(Format format) {
    this.format = format;
    // One buffer is reused for every read, so it is sized for the largest header, and each step
    // resets it to the length it needs.
    scratch = new ParsableBytes(9); // Version 2 header length.
    state = STATE_READING_FILE_HEADER;
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    scratch.reset(8); // File header length.
    ((DefaultExtractorInput) input).peekFully(scratch.data, 0, 8, false);
    return scratch.readInt() == 1380139777;
  }

  @Override
  public void init(ExtractorOutput output) {
    output.seekMap(new UnseekableSeekMap(C.TIME_UNSET));
    trackOutput = output.track(0, C.TRACK_TYPE_TEXT);
    trackOutput.format(format);
    output.endTracks();
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    Guard.checkNotNull(trackOutput);
    while (true) {

      int oldState = state;
      if (oldState == STATE_READING_FILE_HEADER) {
        // Read file header.

        scratch.reset(8);
        boolean result = false;
        // A false result means input ended cleanly before any header byte, which ends the stream
        // instead of failing.
        if (input.readFullyOrEof(scratch.data, 0, 8, true)) {

          if (scratch.readInt() != 1380139777) {
            throw new IOException("Input not RawCC");
          }
          // Only the byte after the magic is read. It selects the packet-header layout below, and
          // any value other than the two known ones fails on the next step.
          version = scratch.readUnsignedByte();
          result = true;
        }

        if (!result) {
          return C.RESULT_END_OF_INPUT;
        }
        state = STATE_READING_PACKET_HEADER;

      } else if (oldState == STATE_READING_PACKET_HEADER) {
        // Read packet header.

        boolean readResult = false;
        if (version == RAWCC_VERSION_1) {

          // Read version 1 header length.
          scratch.reset(5);
          boolean result = input.readFullyOrEof(scratch.data, 0, 5, true);
          if (result) {
            // Multiplying before dividing keeps precision: a raw value of 90000 gives 1000 * 90000
            // / 45 = 2000000 microseconds.
            timestampUs = 1000l * scratch.readUnsignedInt() / 45;
            remainingPackets = scratch.readUnsignedByte();
            bytesWritten = 0;
            readResult = true;
          }

        } else if (version == RAWCC_VERSION_2) {

          // Read version 2 header length.
          scratch.reset(9);
          boolean result = input.readFullyOrEof(scratch.data, 0, 9, true);
          if (result) {
            timestampUs = scratch.readLong();
            remainingPackets = scratch.readUnsignedByte();
            bytesWritten = 0;
            readResult = true;
          }

        } else {
          throw new ParserException("Unsupported version number: " + version);
        }

        if (!readResult) {
          // Running out of input at a packet boundary resets to the file-header state before end
          // of input is reported.
          state = STATE_READING_FILE_HEADER;
          return C.RESULT_END_OF_INPUT;
        }
        state = STATE_READING_PACKET_SAMPLE;

      } else if (oldState == STATE_READING_PACKET_SAMPLE) {
        // Read packet sample.

        while (remainingPackets > 0) {
          // Each counted unit is 3 bytes, so a count of 4 writes 12 bytes into one sample;
          // readFully is used because a unit cut short by end of input cannot be skipped.
          scratch.reset(3);
          input.readFully(scratch.data, 0, 3);
          trackOutput.sampleData(scratch, 3);
          bytesWritten += 3;
          remainingPackets--;
        }
        // A packet with a count of zero writes no sample metadata.
        if (bytesWritten > 0) {
          trackOutput.sampleMetadata(timestampUs, C.BUFFER_FLAG_KEY_FRAME, bytesWritten, 0, null);
        }
        state = STATE_READING_PACKET_HEADER;

        // Returning after each packet lets the caller come back in the packet-header state on the
        // next call.
        return 0;

      } else {
        throw new IllegalStateException();
      }
    }
  }

  @Override
  public void seek(long position, long timeUs) {
    state = STATE_READING_FILE_HEADER;
  }

  @Override
  public void release() {}
}
