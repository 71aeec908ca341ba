/*
 * Dialog with ten digit buttons and a close button; every digit click goes through press, which
 * subclasses override to change how a digit is sent.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.brimevo.remotecontrol.R;

/**
 * Number pad of the Samsung remote: each digit is sent as its key, KEY_0 to KEY_9.
 */
public class NumberDialog extends Dialog {
    public static final int[] DIGITS = {R.id.num_0, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4,
            R.id.num_5, R.id.num_6, R.id.num_7, R.id.num_8, R.id.num_9};

    public NumberDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_number);
        for (int i = 0; i < DIGITS.length; i++) {
            // Copied into a final local so each lambda captures its own digit, not the loop
            // counter.
            final int digit = i;
            findViewById(DIGITS[i]).setOnClickListener(v -> press(digit));
        }
        findViewById(R.id.num_close).setOnClickListener(v -> dismiss());
    }

    public void press(int digit) {
        // Digit 7 becomes the key name "KEY_7".
        DownloadManager.getInstance().sendKey("KEY_" + digit);
    }
}
