/*
 * Builds an alert dialog around a single-line field. OK passes its text to
 * KeyStoreManager.launchApp as an input text shell command, and Cancel only closes.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Text field whose text is typed on the Fire TV with "input text" when OK is pressed.
 */
public final class KeyboardInputDialog extends AlertDialog {
    public final EditText input;

    public KeyboardInputDialog(Context context, KeyStoreManager manager) {
        super(context);
        input = new EditText(context);
        input.setSingleLine(true);
        setView(input);
        // A null listener still lets the button dismiss the dialog.
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            String text = input.getText().toString();
            // Empty text sends nothing. For example, a b's loses its quote and the space, becoming
            // input text 'a%sbs'.
            if (text.length() > 0) {
                // "input text" takes %s for a space; the quotes keep the shell from reading the text.
                manager.launchApp("input text '" + text.replace("'", "").replace(" ", "%s") + "'");
            }
        });
    }
}
