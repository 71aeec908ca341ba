package unnamed;

import javax.xml.parsers.SAXParserFactory;

/**
 * Namespace-aware SAX parsers.
 */
public enum NonValidatingProvider implements XmlParserProvider {
    INSTANCE;

    @Override
    public SAXParserFactory getParserFactory() {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(false);
        return factory;
    }

    @Override
    public boolean isValidating() {
        return false;
    }
}
