/*
 * Holds a load's listeners and its latest result for callers on several threads.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A load whose result goes to its success or failure listeners.
 */
public final class LottieTask {
    /**
     * Linked sets keep listeners in registration order and add each listener only once.
     */
    public final Set<LottieListener<Object>> successListeners = new LinkedHashSet<>();
    public final Set<LottieListener<Object>> failureListeners = new LinkedHashSet<>();
    /**
     * Declared volatile, so a result written on one thread is seen by readers on others.
     */
    public volatile LottieResult result;
}
