/*
 * Animator listener adapter storing an owner and a kind; it overrides no callbacks, so every
 * animator event is a no-op.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Listens to the animators a holder registers.
 */
public final class AnimatorWatcher extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public AnimatorWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
