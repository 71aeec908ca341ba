package unnamed;

/**
 * Told how a presentation over an activity went.
 */
public interface PresentationListener {
}
