/*
 * Mirrors the view ids of the ad dialog layouts (ap_ prefix) and the native ad layouts (mad_ and
 * shimmer_ prefixes) as static, non-final int fields, so ad code finds its views through this
 * class instead of the generated resource class.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * View ids of the ad layouts.
 */
public abstract class AdViewIds {
    public static int ap_ad_dismiss = R.id.ap_ad_dismiss;
    public static int ap_ad_exit = R.id.ap_ad_exit;
    public static int ap_ad_layout = R.id.ap_ad_layout;
    public static int ap_ad_msg = R.id.ap_ad_msg;
    public static int ap_ad_title = R.id.ap_ad_title;
    public static int mad_ad_advertiser = R.id.mad_ad_advertiser;
    public static int mad_ad_body = R.id.mad_ad_body;
    public static int mad_ad_cta = R.id.mad_ad_cta;
    public static int mad_ad_icon = R.id.mad_ad_icon;
    public static int mad_ad_image = R.id.mad_ad_image;
    public static int mad_ad_title = R.id.mad_ad_title;
    public static int mad_media_view = R.id.mad_media_view;
    public static int shimmer_media_view = R.id.shimmer_media_view;
}
