/*
 * Layout ids used by the ad views. They cover the promo dialog, the exit bottom sheet (two sheet
 * variants plus medium and large ad bodies for each network family) and the mad_* layouts used for
 * house ads. The fields are static and not final, so an app can point any of them at its own
 * layout before the views are inflated.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Layouts of the ad layer.
 */
public abstract class AdLayouts {
    public static int ap_promo_ad_dialog = R.layout.ap_promo_ad_dialog;
    public static int mad_dialog_adchoice_view = R.layout.mad_dialog_adchoice_view;
    public static int ap_exit_ad_bottom_sheet_dialog = R.layout.ap_exit_ad_bottom_sheet_dialog;
    public static int ap_exit_ad_bottom_sheet_dialog2 = R.layout.ap_exit_ad_bottom_sheet_dialog2;
    public static int ap_exit_ad_mad_native_medium = R.layout.ap_exit_ad_mad_native_medium;
    public static int ap_exit_ad_mad_native_large = R.layout.ap_exit_ad_mad_native_large;
    public static int ap_exit_ad_unified_medium = R.layout.ap_exit_ad_unified_medium;
    public static int ap_exit_ad_unified_large = R.layout.ap_exit_ad_unified_large;
    public static int ap_exit_ad_pangle_native_medium = R.layout.ap_exit_ad_pangle_native_medium;
    public static int ap_exit_ad_pangle_native_large = R.layout.ap_exit_ad_pangle_native_large;
    public static int mad_layout_banner = R.layout.mad_layout_banner;
    public static int mad_layout_native = R.layout.mad_layout_native;
    public static int mad_layout_native_banner = R.layout.mad_layout_native_banner;
}
