/*
 * Sends clicks on the remote screen's header buttons to the fragment.
 */
package unnamed;

import android.view.View;

import com.brimevo.remotecontrol.fragment.RemoteFragment;

/**
 * Back (0), connect (1) and instructions (2) of the remote screen, all handled by its onClick.
 */
public final class RemoteTabClickListener implements View.OnClickListener {
    public final RemoteFragment fragment;
    public final int kind;

    public RemoteTabClickListener(RemoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Every instance forwards in the same way, passing the clicked view on unchanged to the
        // fragment's single handler.
        fragment.onClick(v);
    }
}
