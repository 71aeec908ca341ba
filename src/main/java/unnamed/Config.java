package unnamed;

/**
 * Settings that start at their defaults.
 */
public final class Config {
}
