/*
 * Stand-in for Material's date-format text watcher as the date-picker error code names it (the
 * Material class is package-private): a is the text field, c the date format, a() the hook run
 * after an invalid date is shown.
 */
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public abstract class g {
    public TextInputLayout a;
    public DateFormat c;

    public abstract void a();
}
