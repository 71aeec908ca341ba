package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A load whose result goes to its success or failure listeners.
 */
public final class LottieTask {
    public final Set<ResultListener2> successListeners = new LinkedHashSet<>();
    public final Set<ResultListener2> failureListeners = new LinkedHashSet<>();
    public volatile LottieResult result;
}
