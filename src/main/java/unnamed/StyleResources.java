/*
 * Holds one alert dialog theme id in a mutable static field.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Style resource ids by name.
 */
public abstract class StyleResources {
    public static int Theme_MaterialComponents_Dialog_Alert = R.style.Theme_MaterialComponents_Dialog_Alert;
}
