/*
 * Plain holders: field c leads to an Info, whose Completer a receives the effect through its
 * method c.
 */
package androidx.fragment.app;

/**
 * An animation effect of a fragment operation; c.a completes it.
 */
public final class c {
    public Info c;

    public static final class Info {
        public Completer a;
    }

    public interface Completer {
        void c(Object effect);
    }
}
