/*
 * Stand-in for Material's date picker dialog as the click code names it (the Material class is
 * obfuscated there): g is the input mode, l(mode) switches to it.
 */
package com.google.android.material.datepicker;

public class l {
    public int g;

    /**
     * Only stores the mode; nothing is redrawn.
     */
    public void l(int mode) {
        g = mode;
    }
}
