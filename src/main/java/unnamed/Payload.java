package unnamed;

/**
 * A payload.
 */
public class Payload {
}
