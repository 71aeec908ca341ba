/*
 * Abstract base whose subclasses write their full encoding to an Asn1OutputStream.
 */
package unnamed;

import java.io.IOException;

/**
 * An ASN.1 object that writes its own encoding.
 */
public abstract class Asn1Primitive {
    public abstract void writeTo(Asn1OutputStream output) throws IOException;
}
