/*
 * Single XmlParserProvider instance whose isValidating always answers false.
 */
package unnamed;

/**
 * Namespace-aware SAX parsers.
 */
public enum NonValidatingProvider implements XmlParserProvider {
    INSTANCE;

    @Override
    public boolean isValidating() {
        return false;
    }
}
