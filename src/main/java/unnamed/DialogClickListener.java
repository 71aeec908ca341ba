/*
 * Implements both the View and the DialogInterface click interfaces so one class can serve several
 * dialogs; each onClick acts only for its own kind value and ignores the rest. owner and target
 * are untyped and cast per kind, so the kind must match the objects passed in.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

/**
 * Click listener of several dialogs; kind picks the branch. Kind 0: the call-to-action of the ad
 * choices dialog closes that dialog.
 */
public final class DialogClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DialogClickListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Same as the main constructor, with the kind given last.
     */
    public DialogClickListener(Object owner, Object target, int kind) {
        this(kind, owner, target);
    }

    @Override
    public void onClick(View view) {
        // Kind 0 expects target to be a Dialog; any other kind does nothing on a view click.
        if (kind == 0) {
            ((Dialog) target).dismiss();
        }
    }

    /** Kind 2: OK in the pairing dialog hands the typed code to the PairingHolder. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so any button wired to this listener sends the code; owner must be a
        // PairingHolder and target an EditText.
        if (kind == 2) {
            ((PairingHolder) owner).sendPairingCode(((EditText) target).getText().toString());
        }
    }
}
