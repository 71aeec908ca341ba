/*
 * Forwards each click, with the tapped view, to the wrapped listener, so one activity handler can
 * serve many views.
 */
package unnamed;

import android.view.View;

/**
 * Hands a click on to the activity's own click handler.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final View.OnClickListener activity;
    public final int kind;

    public ActivityClickListener(View.OnClickListener activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
