/*
 * Timeout hook bound to one socket: on timeout it closes the socket, and it builds the
 * SocketTimeoutException that callers report for a timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeout extends TimeoutBase
{
    public final Socket socket;
    
    public SocketTimeout(final Socket socket) {
        CommonUtils.checkNotNullParameter(socket, "socket");
        this.socket = socket;
    }
    
    @Override
    public final IOException newTimeoutException(final IOException ex) {
        // The message is always "timeout"; the given exception, when non-null, is attached as the
        // cause.
        final SocketTimeoutException ex2 = new SocketTimeoutException("timeout");
        if (ex != null) {
            ex2.initCause((Throwable)ex);
        }
        return ex2;
    }
    
    @Override
    public final void timedOut() {
        final Socket socket = this.socket;
        try {
            socket.close();
        }
        catch (Exception ex) {
            Logging.LOG.log(Level.WARNING, "Failed to close timed out socket " + socket, ex);
        }
        catch (AssertionError assertionError) {
            // An AssertionError is rethrown unless CommonUtils.isAndroidGetsocknameError accepts
            // it; an accepted one is logged the same way as an ordinary close failure.
            if (!CommonUtils.isAndroidGetsocknameError((Throwable)assertionError)) {
                throw assertionError;
            }
            Logging.LOG.log(Level.WARNING, "Failed to close timed out socket " + socket, assertionError);
        }
    }
}
