/*
 * Static helpers for view lookup, number parsing, main-thread and timer scheduling, precondition
 * checks, ad image checks and reflective attribute setting. The methods share no state.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Timer;
import java.util.TimerTask;

/**
 * View and value helpers shared by the screens.
 */
public final class ViewFinder {

    /**
     * The first view with the id in the children of rootView, searched depth first; null when
     * rootView is no ViewGroup or holds no such view.
     */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById on each child checks that child and its descendants, so rootView itself
            // is never matched. If only rootView's own id equals id, the result is still null.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The number in value, or def when value is null or not a number.
     */
    public static long parseLongOrDefault(long def, String value) {
        if (value == null) {
            return def;
        }
        try {
            // trim lets " 42 " give 42, while "4.2" or a value beyond the range of long throws and
            // gives def.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * Runs task on the main thread after delayMs.
     */
    public static void postDelayed(Runnable task, long delayMs) {
        // A new main-looper Handler is built on each call and not returned, so the post cannot be
        // removed afterwards.
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMs);
    }

    /**
     * Throws IllegalStateException when expression is false.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Calls listener after delayMs and then every periodMs on a timer thread; cancel the returned
     * timer to stop.
     */
    public static Timer scheduleRepeating(TickListener listener, long delayMs, long periodMs) {
        Timer timer = new Timer();
        // schedule is fixed-delay, so a late tick pushes the later ones back. onTick runs on the
        // Timer's own thread, not on the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                listener.onTick();
            }
        }, delayMs, periodMs);
        return timer;
    }

    /** Runs action once after delayMs on a timer thread. */
    public static Timer runDelayed(final Runnable action, long delayMs) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                action.run();
            }
        }, delayMs);
        return timer;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * An ad image can be shown when it has a url.
     */
    public static boolean isImageAvailable(android.content.Context context, String url) {
        // Any non-empty string counts, even one that is not a valid url.
        return url != null && !url.isEmpty();
    }

    /**
     * Sets a custom attribute on the view through its "set" + name method, with the first value.
     */
    public static void applyCustomValue(CustomValue value, View view, float[] values) {
        try {
            // getMethod finds only public methods, inherited ones included; for example, name
            // "Alpha" calls setAlpha(values[0]). values must hold at least one element.
            view.getClass().getMethod("set" + value.name, float.class).invoke(view, values[0]);
        } catch (ReflectiveOperationException e) {
            android.util.Log.e("ViewFinder", "Custom attribute \"" + value.name + "\" not found on " + view.getClass().getName(), e);
        }
    }
}
