/*
 * Runnable that sets its view to VISIBLE when run, whatever kind it was built with.
 */
package unnamed;

import android.view.View;

/**
 * Start action of a pop-in animation: makes the view visible.
 */
public final class PopInAction implements Runnable {
    public final int kind;
    public final View view;

    public PopInAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
