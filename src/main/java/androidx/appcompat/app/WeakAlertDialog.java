/*
 * Builder mirrors AlertDialog.Builder: each setter writes into an AlertController.AlertParams and
 * returns the builder, and create copies those params into a new WeakAlertDialog. The static
 * dismiss closes any Dialog without throwing, so teardown code can call it without checking the
 * dialog's state first.
 */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;

/**
 * AppCompat alert dialog whose builder returns this type, plus a dismiss that ignores a dialog
 * that is null, hidden or whose window is gone.
 */
public class WeakAlertDialog extends AlertDialog {

    public WeakAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public static void dismiss(Dialog dialog) {
        // A null dialog or one that is not showing, including one already dismissed, is skipped.
        if (dialog != null && dialog.isShowing()) {
            try {
                // dismiss can throw IllegalArgumentException when the window is no longer attached
                // to the window manager, for example after its activity is gone; the throwable is
                // dropped.
                dialog.dismiss();
            } catch (Throwable ignored) {
            }
        }
    }

    public static class Builder {
        /**
         * P holds every setting until create; its context is the themed wrapper, so text looked up
         * by the setters uses the dialog theme.
         */
        public final AlertController.AlertParams P;
        public final int theme;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            // resolveDialogTheme turns a theme of 0 into the context's alertDialogTheme attribute,
            // so the one-argument constructor still gets a dialog theme; the raw value is kept in
            // theme and handed to the dialog.
            P = new AlertController.AlertParams(new ContextThemeWrapper(context, resolveDialogTheme(context, theme)));
            this.theme = theme;
        }

        public Builder setTitle(int title) {
            // getText keeps any styling in the resource rather than flattening it to a String.
            P.mTitle = P.mContext.getText(title);
            return this;
        }

        public Builder setMessage(int message) {
            P.mMessage = P.mContext.getText(message);
            return this;
        }

        public Builder setView(View view) {
            P.mView = view;
            // Clearing mViewSpacingSpecified makes the controller use its default spacing around
            // the custom view.
            P.mViewSpacingSpecified = false;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = P.mContext.getText(text);
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = P.mContext.getText(text);
            P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            P.mOnDismissListener = listener;
            return this;
        }

        public WeakAlertDialog create() {
            WeakAlertDialog dialog = new WeakAlertDialog(P.mContext, theme);
            // apply copies title, message, buttons and view into the dialog's controller; cancel
            // behaviour and listeners are not part of it and are set on the dialog just after.
            P.apply(dialog.mAlert);
            dialog.setCancelable(P.mCancelable);
            // As in AlertDialog.Builder, only a cancelable dialog is also made to close on a touch
            // outside it.
            if (P.mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // None of these setters sets mOnCancelListener, so this passes null unless P was
            // changed directly.
            dialog.setOnCancelListener(P.mOnCancelListener);
            dialog.setOnDismissListener(P.mOnDismissListener);
            if (P.mOnKeyListener != null) {
                dialog.setOnKeyListener(P.mOnKeyListener);
            }
            return dialog;
        }

        public WeakAlertDialog show() {
            WeakAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
