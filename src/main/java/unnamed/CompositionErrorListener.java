/*
 * Handles a failed Lottie composition load: the input is treated as a Throwable, network and
 * connection failures (including their subclasses) are only logged as a warning, and every other
 * failure is rethrown wrapped in an IllegalStateException.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorListener implements LottieListener<Object>
{
    @Override
    public final void onResult(Object input)
    {
        // A non-Throwable input fails this cast with ClassCastException. A null input matches none
        // of the instanceof checks below, so it is thrown as an IllegalStateException with a null
        // cause.
        Throwable throwable = (Throwable) input;

        ErrorLog log = StreamUtils.errorLog;

        // Network failures are only logged; anything else is a parse error.
        boolean ignore =
                throwable instanceof SocketException ||
                        throwable instanceof ClosedChannelException ||
                        throwable instanceof InterruptedIOException ||
                        throwable instanceof ProtocolException ||
                        throwable instanceof SSLException ||
                        throwable instanceof UnknownHostException ||
                        throwable instanceof UnknownServiceException;

        if (!ignore)
        {
            throw new IllegalStateException("Unable to parse composition", throwable);
        }

        // Reached only for the seven network exception types tested above, or for their
        // subclasses; SocketTimeoutException, for example, counts because it extends
        // InterruptedIOException.
        LottieLog.warn("Unable to load composition.", throwable);
    }
}
