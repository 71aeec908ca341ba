/*
 * Dialog runnable. For kind 0, owner is treated as a TaskRunnable3 whose target is an Activity, a
 * as the store url, b as the title and c as the message. Any other kind returns at once.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Kind 0: on the UI thread, offers the newer version the app's server announced (title,
 * message); "OK" opens its store url. Kind 3: stores and sends a transport event.
 */
public final class UiRunnable implements Runnable {
    public final Object owner;
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public UiRunnable(Object owner, Object a, Object b, Object c, int kind) {
        this.owner = owner;
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            return;
        }
        final Activity activity = (Activity) ((TaskRunnable3) owner).target;
        final String url = (String) a;
        // Showing a dialog on a finishing activity can fail with a bad window, so the offer is
        // skipped.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle((String) b).setMessage((String) c)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        // startActivity throws when no app handles the url; the catch drops that,
                        // so the tap only closes the dialog.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Throwable ignored) {
                    }
                }).show();
    }
}
