/*
 * Each validation mode maps to one XML parser provider singleton through its stored id.
 */
package unnamed;

public enum SingletonValidationMode implements ValidationModeOwner {
    NONVALIDATING(0),
    DTDVALIDATING(1),
    XSDVALIDATING(2);

    public final int singletonId;

    SingletonValidationMode(int singletonId) {
        this.singletonId = singletonId;
    }

    public final XmlParserProvider getSingleton() {
        switch (singletonId) {
            case 0:
                return NonValidatingProvider.INSTANCE;
            case 1:
                return DtdValidatingProvider.INSTANCE;
            case 2:
                return XsdValidatingProvider.INSTANCE;
            default:
                // The three constants carry ids 0 to 2, so this throw is reached only for an id
                // outside that range.
                throw new IllegalStateException("Unknown singletonID: " + singletonId);
        }
    }
}
