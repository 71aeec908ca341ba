/*
 * Exposes the picker's three invalid-format string ids as static fields, read from R when the
 * class loads.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

public final class MaterialStrings {
    public static int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;
    public static int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;
    public static int mtrl_picker_invalid_format_example = R.string.mtrl_picker_invalid_format_example;
}
