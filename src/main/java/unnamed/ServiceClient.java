/*
 * Holds a connection object and writes debug messages under the ServiceClient log tag.
 */
package unnamed;

import android.util.Log;

/**
 * A client bound to a service through connection.
 */
public class ServiceClient {
    public Object connection;

    public void log(String message) {
        Log.d("ServiceClient", message);
    }
}
