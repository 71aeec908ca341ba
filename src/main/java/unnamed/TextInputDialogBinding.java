/*
 * Inflates the text input dialog layout and checks that its text box and close label exist. It
 * returns a binding holding them together with the root FrameLayout, and a missing view throws
 * NullPointerException naming its resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brimevo.remotecontrol.R;

public final class TextInputDialogBinding {

   public final FrameLayout root;

   public final EditText textBox;

   public final TextView tvClose;

   public TextInputDialogBinding(final FrameLayout frameLayout, final EditText editText, final TextView textView, int variant) {
      this.root = frameLayout;
      this.textBox = editText;
      this.tvClose = textView;
   }

   @NonNull
   public static TextInputDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
      // Inflated with no parent and attachToRoot false, so the caller places the root, which must
      // be a FrameLayout for the cast below to succeed.
      View inflate = layoutInflater.inflate(R.layout.dialog_fragment_text_input, null, false);
      // Starts as text_box so a missing text box reports that id. It changes to tv_close only
      // after the text box has been found.
      int viewId = R.id.text_box;
      EditText editText = (EditText) ViewFinder.findChildViewById(R.id.text_box, inflate);
      if (editText != null) {
         TextView tvClose = (TextView) ViewFinder.findChildViewById(R.id.tv_close, inflate);
         if (tvClose != null) {
            return new TextInputDialogBinding((FrameLayout) inflate, editText, tvClose, 0);
         }
         viewId = R.id.tv_close;
      }
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
   }
}
