/*
 * Lets a holder close whatever dialog it shows through one no-argument call.
 */
package unnamed;

/**
 * Something that shows a dialog.
 */
public interface DialogHost {
    void dismiss();
}
