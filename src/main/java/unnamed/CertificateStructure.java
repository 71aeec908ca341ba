/*
 * Wraps an already parsed DER sequence as a certificate structure, with no further parsing.
 */
package unnamed;

public final class CertificateStructure {
    public final DerSequenceValue sequence;

    public CertificateStructure(DerSequenceValue sequence) {
        this.sequence = sequence;
    }
}
