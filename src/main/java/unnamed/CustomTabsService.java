/*
 * One map per service instance, created with the object and never replaced, since the field is
 * final.
 */
package unnamed;

import java.util.HashMap;

/**
 * Keeps a death recipient for each session binder, keyed by the binder.
 */
public class CustomTabsService {
    public final HashMap mDeathRecipientMap = new HashMap();
}
