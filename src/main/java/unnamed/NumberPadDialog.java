/*
 * Reuses the parent's layout and button wiring, replacing only press, so digit 4 reaches
 * LgRemoteControl.sendButton as the string "4".
 */
package unnamed;

import android.content.Context;

/**
 * Number pad of the LG remote: each digit is pressed as a button on the TV's pointer socket.
 */
public final class NumberPadDialog extends NumberDialog {
    public NumberPadDialog(Context context) {
        super(context);
    }

    @Override
    public void press(int digit) {
        LgRemoteControl.sendButton(String.valueOf(digit));
    }
}
