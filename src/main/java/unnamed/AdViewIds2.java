package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * View ids of the ad choices dialog.
 */
public abstract class AdViewIds2 {
    public static int mad_ad_cta = R.id.mad_ad_cta;
}
