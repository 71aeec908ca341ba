/*
 * Holds a set of named int identifiers as public static fields in an abstract class, which cannot
 * be instantiated directly and so serves only for static reads. Each value is exactly one more
 * than the one before.
 */
package unnamed;

public abstract class MadResourceIds {

    /**
     * The fields are not final, so any code can reassign them at run time, and every reader shares
     * the one copy.
     */
    public static int mad_btn_back_selector = 2131231344;
    public static int mad_btn_round_selector = 2131231345;
    public static int mad_cta_selector = 2131231346;
    public static int mad_ic_app_download = 2131231347;
    public static int mad_ic_baseline_star_24dp = 2131231348;
    public static int mad_ic_clear_white_18dp = 2131231349;
    public static int mad_ic_clear_white_24dp = 2131231350;
    public static int mad_ic_get_it_on_gp = 2131231351;
    public static int mad_ic_google_play = 2131231352;
    public static int mad_ic_info_outline_black_24dp = 2131231353;
    public static int mad_ic_pause_black_24dp = 2131231354;
    public static int mad_ic_play_arrow_black_24dp = 2131231355;
    public static int mad_ic_shadow_bottom = 2131231356;
    public static int mad_ic_volume_off_black_24dp = 2131231357;
    public static int mad_ic_volume_up_black_24dp = 2131231358;
    public static int mad_icon_ad_choices = 2131231359;
    public static int mad_shape_adchoices_background = 2131231360;
    public static int mad_shape_attribute = 2131231361;
    public static int mad_shape_background = 2131231362;
    public static int mad_shape_icon_ad = 2131231363;
    public static int mad_shape_skip_ad = 2131231364;
}
