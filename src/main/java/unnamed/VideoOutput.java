package unnamed;

/**
 * Where a video surface view sends its surface.
 */
public interface VideoOutput {
}
