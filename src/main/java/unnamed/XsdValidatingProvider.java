/*
 * A single-constant enum, so only one shared provider exists; isValidating always reports true.
 */
package unnamed;

/**
 * Namespace-aware SAX parsers that validate against the schema.
 */
public enum XsdValidatingProvider implements XmlParserProvider {
    INSTANCE;

    @Override
    public boolean isValidating() {
        return true;
    }
}
