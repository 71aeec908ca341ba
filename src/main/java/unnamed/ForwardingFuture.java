package unnamed;

import java.util.concurrent.Future;

/**
 * A future that forwards to another.
 */
public abstract class ForwardingFuture implements Future {
}
