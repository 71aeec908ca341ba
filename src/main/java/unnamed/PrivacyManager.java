/*
 * Mutable slot for a PrivacyHandler; null until assigned, and nothing here checks it.
 */
package unnamed;

/**
 * Holds the handler that opens the privacy screen.
 */
public class PrivacyManager {
    public PrivacyHandler privacyHandler;
}
