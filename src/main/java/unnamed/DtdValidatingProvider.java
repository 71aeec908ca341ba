package unnamed;

import javax.xml.parsers.SAXParserFactory;

/**
 * Namespace-aware SAX parsers that validate.
 */
public enum DtdValidatingProvider implements XmlParserProvider {
    INSTANCE;

    @Override
    public SAXParserFactory getParserFactory() {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(true);
        return factory;
    }

    @Override
    public boolean isValidating() {
        return true;
    }
}
