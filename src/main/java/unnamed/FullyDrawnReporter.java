/*
 * Wraps ComponentActivity.reportFullyDrawn as a no-argument callback whose invoke reports the
 * activity fully drawn and always returns null.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class FullyDrawnReporter implements NoArgFunction {
    public final ComponentActivity activity;

    public FullyDrawnReporter(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
