/*
 * Maps a seek time to a byte offset by assuming a constant bitrate between the start and end
 * positions in owner. The duration comes from the total sample count and the sample rate.
 */
package unnamed;

/** Seek map that estimates byte positions by linear interpolation between the start and end positions. */
public final class BitrateSeekMap implements SeekMap {

  private static final long SEEK_TOLERANCE_BYTES = 30000L;

  public final BitrateSeekParams owner;

  public BitrateSeekMap(BitrateSeekParams owner) {
    this.owner = owner;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return owner.totalSamples * 1000000L / owner.streamReader.sampleRate;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // Scales the sample index reached at timeUs into the byte range, then backs off 30000 bytes.
    // For example, halfway through with start 0 and end 1000000, this gives 500000 - 30000 =
    // 470000.
    long position =
        owner.startPosition
            + (owner.endPosition - owner.startPosition) * (owner.streamReader.sampleRate * timeUs / 1000_000) / owner.totalSamples
            - SEEK_TOLERANCE_BYTES;
    // Keeps the result inside [startPosition, endPosition - 1], so early times never go below the
    // start.
    position = Util2.constrainValue(position, owner.startPosition, owner.endPosition - 1);
    SeekPoint point = new SeekPoint(timeUs, position);
    return new SeekPoints(point, point);
  }
}
