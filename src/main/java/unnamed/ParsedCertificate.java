/*
 * Immutable holder of one CertificateStructure, set in the constructor.
 */
package unnamed;

public final class ParsedCertificate {
    public final CertificateStructure structure;

    public ParsedCertificate(CertificateStructure structure) {
        this.structure = structure;
    }
}
