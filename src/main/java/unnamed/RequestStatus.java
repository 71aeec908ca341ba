/*
 * Mapped result that pairs a subject with a status code, both fixed at construction.
 */
package unnamed;

/**
 * The status of a mapped request: its subject and a status code.
 */
public final class RequestStatus extends MappedResult {
    public final Subject subject;
    public final int status;

    public RequestStatus(Subject subject, int status) {
        this.subject = subject;
        this.status = status;
    }
}
