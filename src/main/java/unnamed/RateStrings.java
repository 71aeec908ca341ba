/*
 * Exposes the rating dialog's string resource ids as static fields, copied from R when the class
 * loads. They cover the feedback and rate labels, a store rating label, and six description
 * strings numbered 0 to 5. Code outside the resource package reads them through this class.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Strings of the rating dialog.
 */
public abstract class RateStrings {
    public static int smd_feedback = R.string.smd_feedback;
    public static int smd_rate = R.string.smd_rate;
    public static int smd_rate_description_0 = R.string.smd_rate_description_0;
    public static int smd_rate_description_1 = R.string.smd_rate_description_1;
    public static int smd_rate_description_2 = R.string.smd_rate_description_2;
    public static int smd_rate_description_3 = R.string.smd_rate_description_3;
    public static int smd_rate_description_4 = R.string.smd_rate_description_4;
    public static int smd_rate_description_5 = R.string.smd_rate_description_5;
    public static int smd_rate_on_google_play = R.string.smd_rate_on_google_play;
}
