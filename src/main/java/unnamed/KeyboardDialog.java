/*
 * Shows the dialog_keyboard layout. Send issues two ssap requests in order, inserting the typed
 * text and then pressing enter, and closes the dialog; Close only dismisses. With no connected
 * webOS TV, request sends nothing, so Send just closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.brimevo.remotecontrol.R;

/**
 * Text input for the LG remote: Send types the text into the TV's focused field and presses
 * enter there.
 */
public final class KeyboardDialog extends Dialog {
    /**
     * The remote opens kind 0, the only one there is.
     */
    public final int kind;

    public KeyboardDialog(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboard);
        final EditText text = findViewById(R.id.kb_text);
        findViewById(R.id.kb_send).setOnClickListener(v -> {
            // The text is read at click time; payload gives null if the JSON can't be built.
            LgRemoteControl.request("ssap://com.webos.service.ime/insertText", LgRemoteControl.payload("text", text.getText().toString()));
            LgRemoteControl.request("ssap://com.webos.service.ime/sendEnterKey", null);
            dismiss();
        });
        findViewById(R.id.kb_close).setOnClickListener(v -> dismiss());
    }
}
