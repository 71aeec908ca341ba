/*
 * Follows an action mode's life: create, prepare, item clicks and destroy, each given the
 * SupportActionMode involved.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Callbacks of a support-library action mode.
 */
public interface SupportActionModeCallback {
    boolean onCreateActionMode(SupportActionMode mode, Menu menu);

    boolean onPrepareActionMode(SupportActionMode mode, Menu menu);

    boolean onActionItemClicked(SupportActionMode mode, MenuItem item);

    void onDestroyActionMode(SupportActionMode mode);
}
