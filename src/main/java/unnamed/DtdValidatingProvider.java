/*
 * An enum singleton of the parser provider, whose isValidating always returns true.
 */
package unnamed;

/**
 * Namespace-aware SAX parsers that validate against the DTD.
 */
public enum DtdValidatingProvider implements XmlParserProvider {
    INSTANCE;

    @Override
    public boolean isValidating() {
        return true;
    }
}
