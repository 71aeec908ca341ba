/*
 * Static fields copied from the generated resource ids when the class loads, so they always match
 * the R class.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * View ids of the channel rows.
 */
public abstract class ViewIds {
    public static int ivIcon = R.id.ivIcon;
    public static int tvName = R.id.tvName;
    public static int tvTitle = R.id.tvTitle;
}
