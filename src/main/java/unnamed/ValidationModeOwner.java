/*
 * Returns the XmlParserProvider shared for a validation mode.
 */
package unnamed;

/**
 * Gives the parser provider of a validation mode.
 */
public interface ValidationModeOwner {
    XmlParserProvider getSingleton();
}
