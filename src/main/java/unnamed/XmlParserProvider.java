package unnamed;

import javax.xml.parsers.SAXParserFactory;

/**
 * Supplies a {@link SAXParserFactory} and a validation flag.
 */
public interface XmlParserProvider {

    /**
     * Returns the SAX parser factory to use: namespace-aware, validating as isValidating says.
     */
    default SAXParserFactory getParserFactory() {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(isValidating());
        return factory;
    }

    /**
     * Returns whether parsing validates.
     */
    boolean isValidating();
}
