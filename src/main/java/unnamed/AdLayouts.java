package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Layouts of the ad layer.
 */
public abstract class AdLayouts {
    public static int ap_promo_ad_dialog = R.layout.ap_promo_ad_dialog;
    public static int mad_dialog_adchoice_view = R.layout.mad_dialog_adchoice_view;
}
