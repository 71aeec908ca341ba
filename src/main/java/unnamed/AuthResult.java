/*
 * Three result values: OK, BAD_CONFIG and AUTH_ERROR.
 */
package unnamed;

public enum AuthResult {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
}
