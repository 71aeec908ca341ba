/*
 * When onInitialized fires, hands a TextView's whole text to EmojiCompat again, but only if the
 * given filter is still installed on that view. Both are held weakly, so this callback does not
 * keep them alive and does nothing once either has been collected.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class EmojiFilterRefresher extends InitCallback {

  public final WeakReference<TextView> viewRef;
  public final WeakReference<InputFilter> filterRef;

  public EmojiFilterRefresher(TextView view, EmojiInputFilter filter) {
    viewRef = new WeakReference(view);
    filterRef = new WeakReference(filter);
  }

  @Override
  public final void onInitialized() {
    TextView view = (TextView) viewRef.get();
    InputFilter filter = (InputFilter) filterRef.get();

    if (filter != null && view != null) {
      InputFilter[] textFilters = view.getFilters();
      boolean contains = false;

      if (textFilters != null) {
        for (int i = 0; i < textFilters.length; i++) {
          // Compared by identity, so an equal but different filter does not count.
          if (textFilters[i] == filter) {
            contains = true;
            break;
          }
        }
      }

      if (!contains) {

        return;
      }
    } else {
      return;
    }


    // A detached view is left alone; a null text is treated as length 0.
    if (view.isAttachedToWindow()) {
      CharSequence current = view.getText();

      EmojiCompat emojiCompat = EmojiCompat.get();
      int length;
      if (current == null) {
        length = 0;
      } else {
        length = current.length();
      }
      CharSequence processed = emojiCompat.f(0, length, current);


      // Nothing was replaced, so the text can stay as it is
      if (current == processed) {
        return;
      } else {
        // The selection is read from the returned text before setText and applied to it
        // afterwards, falling back to a single cursor when only one end is set.
        int selectionStart = Selection.getSelectionStart(processed);
        int selectionEnd = Selection.getSelectionEnd(processed);
        view.setText(processed);
        if (processed instanceof Spannable) {
          Spannable spannable = (Spannable) processed;
          if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(spannable, selectionStart, selectionEnd);
          } else if (selectionStart >= 0) {
            Selection.setSelection(spannable, selectionStart);
          } else if (selectionEnd >= 0) {
            Selection.setSelection(spannable, selectionEnd);
          }
        }
      }
    }
  }

}
