/*
 * A base session connection with its callback binder in a public, mutable field.
 */
package unnamed;

import android.os.IInterface;

/**
 * A session connection, identified by its callback binder.
 */
public class Connection {
    public IInterface binder;
}
