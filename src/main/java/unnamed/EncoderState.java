package unnamed;

/**
 * State of a field encoder.
 */
public final class EncoderState {
}
