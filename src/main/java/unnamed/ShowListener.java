/*
 * When the dialog shows, calls the dialog's popIn on each of its stars, in array order.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Pops the stars of the rating dialog in when it shows.
 */
public final class ShowListener implements DialogInterface.OnShowListener {
    public final RateDialog dialog;

    public ShowListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        for (android.widget.ImageView star : dialog.stars) {
            dialog.popIn(star);
        }
    }
}
