package unnamed;

/**
 * The signed part of a certificate.
 */
public class TbsCertificate implements ItemCallback {
}
