/*
 * Each key slot is one view stored under three field names, so whichever name a screen uses reads
 * the same object. bind looks the keys up by id and fails at once when one is absent.
 */
package unnamed;

import android.view.View;

import com.brimevo.remotecontrol.R;

/**
 * A d-pad: a root, a frame, four guidelines and the down, left, ok, right and up keys. The LG
 * pane, the Fire TV keypad and the Sony keypad read the same slots under their own names.
 */
public final class RemoteKeypadBinding {
    public final View root;
    public final View frame;
    public final View guideline1;
    public final View guideline2;
    public final View guideline3;
    public final View guideline4;
    public final View downButton, viewFireTvDown, llRemoteSonyBottom;
    public final View leftButton, viewFireTvLeft, llRemoteSonyLeft;
    public final View okButton, viewFireTvOk, llRemoteSonyOk;
    public final View rightButton, viewFireTvRight, llRemoteSonyRight;
    public final View upButton, viewFireTvUp, llRemoteSonyUp;

    public RemoteKeypadBinding(View root, View frame, View guideline1, View guideline2, View guideline3, View guideline4, View down, View left, View ok, View right, View up) {
        this.root = root;
        this.frame = frame;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        // All three names refer to one view, so a listener or state set through one name is seen
        // through the others.
        this.downButton = this.viewFireTvDown = this.llRemoteSonyBottom = down;
        this.leftButton = this.viewFireTvLeft = this.llRemoteSonyLeft = left;
        this.okButton = this.viewFireTvOk = this.llRemoteSonyOk = ok;
        this.rightButton = this.viewFireTvRight = this.llRemoteSonyRight = right;
        this.upButton = this.viewFireTvUp = this.llRemoteSonyUp = up;
    }

    /**
     * Binds the Sony keypad (view_remote_sony) found under view.
     */
    public static RemoteKeypadBinding bind(View view) {
        // The id order must match the constructor's key order: down, left, ok, right, up. For
        // example, ids[2] fills keys[2] and becomes okButton.
        int[] ids = {R.id.ll_remoteSonyBottom, R.id.ll_remoteSonyLeft, R.id.ll_remoteSonyOk, R.id.ll_remoteSonyRight, R.id.ll_remoteSonyUp};
        View[] keys = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            keys[i] = ViewFinder.findChildViewById(ids[i], view);
            if (keys[i] == null) {
                // A missing key throws immediately with the id's resource name, instead of leaving
                // a null field for a later click handler to trip on.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The given view serves as both root and frame, and the four guidelines stay null for this
        // keypad.
        return new RemoteKeypadBinding(view, view, null, null, null, null, keys[0], keys[1], keys[2], keys[3], keys[4]);
    }
}
