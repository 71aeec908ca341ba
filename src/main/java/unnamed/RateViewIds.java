/*
 * Exposes the rating dialog's view ids as static fields. They cover the five stars, the close,
 * exit and rate buttons, the description text, the status image, the arrow and the plus star.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * View ids of the rating dialog.
 */
public abstract class RateViewIds {
    public static int smd_arrow = R.id.smd_arrow;
    public static int smd_btn_close = R.id.smd_btn_close;
    public static int smd_btn_exit = R.id.smd_btn_exit;
    public static int smd_btn_rate = R.id.smd_btn_rate;
    public static int smd_desc = R.id.smd_desc;
    public static int smd_img_status = R.id.smd_img_status;
    public static int smd_plus_star = R.id.smd_plus_star;
    /**
     * Stars are numbered 1 to 5, matching the faces in RateFaces.
     */
    public static int smd_star_1 = R.id.smd_star_1;
    public static int smd_star_2 = R.id.smd_star_2;
    public static int smd_star_3 = R.id.smd_star_3;
    public static int smd_star_4 = R.id.smd_star_4;
    public static int smd_star_5 = R.id.smd_star_5;
}
