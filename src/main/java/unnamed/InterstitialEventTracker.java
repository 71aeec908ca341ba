/*
 * Base type for several helpers that keep one untyped state object whose meaning depends on how
 * the instance was built: an interstitial ad controller, a list, a pooled queue, a validator or an
 * identity set. The ad callbacks (opened, clicked, closed, failed to open) update counters on the
 * controller's tracker and save click counts to shared preferences. They also clear the
 * controller's attempt state and post a listener event on the controller's handler. Each method
 * casts state to the type it needs, so calling one that does not match how the instance was built
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public abstract class InterstitialEventTracker implements ItemSource, ItemMapper {
    /**
     * Chooses the string form (4 prints the list), and in the int constructor chooses the state (8
     * gives an identity set, any other value a pool queue).
     */
    public int kind;
    public final Object state;
    public InterstitialEventTracker(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }
    public abstract boolean isAvailable();
    public abstract PoolItem newObject();
    public abstract void onActivated();
    public abstract void onDeactivated();
    @Override
    public final MappedResult map(RequestContext request) {
        return new RequestStatus((Subject) this.state, 2);
    }
    @Override
    public final List getItems() {
        return (List) this.state;
    }
    @Override
    public final boolean isIdle() {
        List list = (List) this.state;
        return list.isEmpty() || (list.size() == 1 && ((Cacheable) list.get(0)).isIdle());
    }
    /**
     * Allows a fresh load sequence by zeroing the attempt counter and clearing the in-progress
     * flag.
     */
    public final void reset() {
        InterstitialAdController controller = (InterstitialAdController) this.state;
        controller.attemptCount = 0;
        controller.inProgress.set(false);
    }
    public final PoolItem obtain() {
        // Reuses a pooled item when one is queued, and otherwise asks the subclass to build a new
        // one.
        PoolItem item = (PoolItem) ((Queue) this.state).poll();
        if (item == null) {
            item = newObject();
        }
        return item;
    }
    public final boolean validate(CharSequence str, int expected) {
        // The string must be non-null and at least expected characters long. For example, "abc"
        // with 4 throws IllegalArgumentException.
        if (str == null || expected < 0 || str.length() - expected < 0) {
            throw new IllegalArgumentException();
        }
        Validator validator = (Validator) this.state;
        if (validator == null) {
            return isAvailable();
        }
        int result = validator.evaluate(str, expected);
        // A result of 0 accepts, 1 rejects, and any other value defers to isAvailable, the same
        // fallback used when there is no validator.
        return (result == 0) || (result != 1 && isAvailable());
    }
    public final void recycle(PoolItem item) {
        Queue queue = (Queue) this.state;
        // The pool holds at most 20 items; extra recycled items are simply not kept.
        if (queue.size() < 20) {
            queue.offer(item);
        }
    }
    public final void onAdClicked(AdFormat format) {
        if (AdConfig.adLog) {
            AdLogger.debug(format.name() + ", Interstitial clicked");
        }
        // Resetting before the listener is notified means the listener already sees an idle
        // controller.
        reset();
        InterstitialAdController controller = (InterstitialAdController) this.state;
        AdListener listener = controller.listener;
        if (listener != null) {
            // Event code 0 marks a click. The runnable receives this cast to
            // InterstitialEventTrackerFactory, so only that subclass can reach this line without a
            // ClassCastException.
            controller.handler.post(new ClickEventRunnable((InterstitialEventTrackerFactory) this, format, 0));
        }
    }
    public final void onAdClosed(AdFormat format) {
        // Stays 0 when click tracking is off, so the log then reports zero clicks.
        int clicks = 0;
        InterstitialAdController controller = (InterstitialAdController) this.state;
        if (AdConfig.clickTracking > 0) {
            controller.getClass();
            String formatKey = InterstitialAdController.formatKey(format);
            AdTracker adTracker = controller.tracker;
            TrackedAd stored = null;
            TrackedAd trackedAd = adTracker.find(controller.resolveContext(null), formatKey);
            if (trackedAd != null) {
                try {
                    ClickCounter clickCounter = trackedAd.clicks;
                    // The stored count is increased in place. For example, a count of 2 becomes 3,
                    // and 3 is also what gets saved below.
                    clicks = clickCounter.count + 1;
                    clickCounter.count = clicks;
                } catch (Throwable th) {
                    // Any failure while reading the count treats this as the first click.
                    clicks = 1;
                }
            } else {
                clicks = 1;
            }
            // Keep the in-memory entry and the saved preferences in step with the new click count.
            AdTracker clickStore = controller.tracker;
            Context context = controller.resolveContext(null);
            Map entries = clickStore.entries;
            try {
                if (entries.containsKey(formatKey)) {
                    stored = (TrackedAd) entries.get(formatKey);
                }
                boolean created;
                if (stored == null) {
                    stored = new TrackedAd();
                    created = true;
                } else {
                    created = false;
                }
                stored.clicks.lastTime = System.currentTimeMillis();
                stored.clicks.count = clicks;
                // A new entry is put into the map only when it was just built; an existing entry
                // is already updated in place.
                if (created) {
                    entries.put(formatKey, stored);
                }
            } catch (Throwable th) {
            }
            try {
                SharedPreferences prefs = context.getSharedPreferences("ap_ads_tracking", Context.MODE_PRIVATE);
                if (prefs != null) {
                    // The time and click count are saved under the format key with suffixes, and
                    // Math.max stops a negative count from being written. apply() saves
                    // asynchronously, and any failure here is dropped.
                    prefs.edit().putLong(formatKey + "_time_clicks", System.currentTimeMillis())
                            .putInt(formatKey + "_num_clicks", Math.max(clicks, 0)).apply();
                }
            } catch (Throwable th) {
            }
        }
        if (AdConfig.adLog) {
            StringBuilder sb = new StringBuilder();
            sb.append(format.name());
            sb.append(", Interstitial closed, click:");
            sb.append(" ");
            sb.append(clicks);
            AdLogger.debug(sb.toString());
        }
        reset();
        AdListener listener2 = controller.listener;
        if (listener2 != null) {
            // Event code 1 marks a close.
            controller.handler.post(new ClickEventRunnable((InterstitialEventTrackerFactory) this, format, 1));
        }
    }
    public final void onAdFailedToOpen(AdFormat format, String error) {
        if (AdConfig.adLog) {
            AdLogger.debug(format.name() + ", Interstitial is not opened");
        }
        reset();
        InterstitialAdController controller = (InterstitialAdController) this.state;
        AdListener listener = controller.listener;
        if (listener != null) {
            // Failures post a BackgroundTask that carries the error text, not the
            // ClickEventRunnable used by the other callbacks.
            controller.handler.post(new BackgroundTask(this, format, error, 1));
        }
    }
    public final void onAdOpened(AdFormat format) {
        int imps;
        InterstitialAdController controller = (InterstitialAdController) this.state;
        // Impressions are counted only when tracking is on and the format passes
        // ConfigStore.shouldTrack; otherwise the log shows 0.
        if (AdConfig.impressionTracking > 0 && ConfigStore.shouldTrack(format)) {
            controller.getClass();
            String formatKey = InterstitialAdController.formatKey(format);
            AdTracker adTracker = controller.tracker;
            TrackedAd trackedAd = adTracker.find(controller.resolveContext(null), formatKey);
            imps = 1;
            if (trackedAd != null) {
                try {
                    // The pre-increment stores the new count and returns it. If no entry is found,
                    // or the increment throws, imps stays 1.
                    imps = ++trackedAd.impressions.count;
                } catch (Throwable th) {
                }
            }
            controller.tracker.storeImpressions(controller.resolveContext(null), imps, formatKey);
        } else {
            imps = 0;
        }
        if (AdConfig.adLog) {
            AdLogger.debug(format.name() + ", Interstitial opened, imps: " + imps);
        }
        reset();
        // markShown runs after reset so the shown time is recorded along with a zero attempt
        // count.
        markShown();
        AdListener listener = controller.listener;
        if (listener != null) {
            // Event code 2 marks an open.
            controller.handler.post(new ClickEventRunnable((InterstitialEventTrackerFactory) this, format, 2));
        }
    }
    public final void notifyListener() {
        AdListener listener = ((InterstitialAdController) this.state).listener;
        if (listener != null) {
            listener.getClass();
        }
    }
    public final void markShown() {
        InterstitialAdController controller = (InterstitialAdController) this.state;
        controller.lastShownTime = System.currentTimeMillis();
        controller.attemptCount = 0;
    }
    public final void setTracked(Object value, boolean screenOn) {
        // The set works as a reference count of active values. The subclass hooks run only on the
        // empty-to-nonempty and nonempty-to-empty transitions.
        Set set = (Set) this.state;
        int prevSize = set.size();
        if (screenOn) {
            set.add(value);
            // Adding a value that is already present leaves the size unchanged and fires nothing,
            // because prevSize is then non-zero.
            if (prevSize == 0) {
                onActivated();
            }
        } else {
            boolean removed = set.remove(value);
            if (removed) {
                // onDeactivated runs only when this removal emptied the set; removing an absent
                // value does nothing.
                if (prevSize == 1) {
                    onDeactivated();
                }
            }
        }
    }
    public InterstitialEventTracker(InterstitialAdController controller) {
        this(controller, 0);
    }
    public InterstitialEventTracker(ViewPager2 viewPager2) {
        this(viewPager2, 3);
    }
    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                List list = (List) this.state;
                StringBuilder buf = new StringBuilder();
                // An empty list gives an empty string, while items give "values=" followed by the
                // bracketed array form.
                if (!list.isEmpty()) {
                    buf.append("values=");
                    buf.append(Arrays.toString(list.toArray()));
                }
                return buf.toString();
            default:
                return super.toString();
        }
    }
    public InterstitialEventTracker(int kind2) {
        this.kind = kind2;
        if (kind2 != 8) {
            char[] chars = CharArrayHolder.chars;
            // The initial capacity of 20 matches the cap in recycle.
            this.state = new ArrayDeque(20);
        } else {
            // The identity map compares by reference, so equal but distinct objects are tracked as
            // separate entries.
            this.state = Collections.newSetFromMap(new IdentityHashMap());
        }
    }
}
