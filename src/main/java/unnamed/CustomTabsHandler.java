/*
 * Keeps a fixed reference to one CustomTabsService, through which its death recipient map is
 * reached.
 */
package unnamed;

/**
 * Ties a session's death recipient to the service that keeps the recipients.
 */
public final class CustomTabsHandler {
    public final CustomTabsService service;

    public CustomTabsHandler(CustomTabsService service) {
        this.service = service;
    }
}
