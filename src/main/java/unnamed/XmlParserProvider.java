package unnamed;

import javax.xml.parsers.SAXParserFactory;

/**
 * Supplies a {@link SAXParserFactory} and a validation flag.
 */
public interface XmlParserProvider {

    /**
     * Returns the SAX parser factory to use.
     */
    SAXParserFactory getParserFactory();

    /**
     * Returns whether parsing validates.
     */
    boolean isValidating();
}
