/*
 * Mutable holder of one encoding name; null until assigned and never checked.
 */
package unnamed;

/**
 * The encoding of event bytes, by name.
 */
public final class PayloadEncoding {
    public String name;
}
