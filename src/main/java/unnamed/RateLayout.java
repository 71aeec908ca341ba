/*
 * Exposes the rating dialog's layout resource id as a static field.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Layout of the rating dialog.
 */
public abstract class RateLayout {
    public static int smd_dialog_app_rating_2 = R.layout.smd_dialog_app_rating_2;
}
