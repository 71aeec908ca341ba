package unnamed;

/**
 * The source that replays to late observers.
 */
public interface ReplaySource extends SubscribableSource {
}
