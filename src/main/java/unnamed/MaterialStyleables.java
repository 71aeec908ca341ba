/*
 * Exposes the circular progress indicator's styleable array and three attribute indexes as static
 * fields, read from R when the class loads.
 */
package unnamed;

import com.brimevo.remotecontrol.R;

/**
 * Material styleable ids.
 */
public final class MaterialStyleables {
    /**
     * The three indexes below point into this array, in the order that obtainStyledAttributes
     * returns values.
     */
    public static int[] CircularProgressIndicator = R.styleable.CircularProgressIndicator;
    public static int CircularProgressIndicator_indicatorSize = R.styleable.CircularProgressIndicator_indicatorSize;
    public static int CircularProgressIndicator_indicatorInset = R.styleable.CircularProgressIndicator_indicatorInset;
    public static int CircularProgressIndicator_indicatorDirectionCircular = R.styleable.CircularProgressIndicator_indicatorDirectionCircular;
}
