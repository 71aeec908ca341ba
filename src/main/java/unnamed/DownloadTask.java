/*
 * Runs one background load chosen by kind, on whichever thread executes it. Kind 3 hands off to
 * the DownloadManager in target. Kind 4 opens the shared database on first use, queries the brand
 * names on the calling thread, then replaces the screen's adapter list on the UI thread. Other
 * kinds do nothing, and a target of the wrong class for its kind throws ClassCastException.
 */
package unnamed;

import androidx.room.Room;

import com.brimevo.remotecontrol.remote.irtv.dao.IRDatabase;
import com.brimevo.remotecontrol.ui.IrActivity;

import java.util.List;

/**
 * Background loads, by kind. Kind 3: asks the Samsung TV (target, the DownloadManager) for its
 * installed apps, which come back to the channel page's callbacks. Kind 4: reads the TV brands
 * of the IR database (built on first use) into the list of the IR screen (target).
 */
public final class DownloadTask implements Runnable {
    public final Object target;
    public final int kind;

    public DownloadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((DownloadManager) target).requestApps();
                return;
            case 4: {
                final IrActivity activity = (IrActivity) target;
                // Locking on the class keeps two tasks running at once from each building a
                // database instance.
                synchronized (IRDatabase.class) {
                    if (IRDatabase.instance == null) {
                        IRDatabase.instance = Room.databaseBuilder(activity.getApplicationContext(),
                                IRDatabase.class, "ir_tv.db").build();
                    }
                }
                final List<String> brands = IRDatabase.instance.channelDao().getAll();
                activity.runOnUiThread(() -> {
                    TvListAdapter adapter = activity.adapter;
                    adapter.allItems.clear();
                    adapter.allItems.addAll(brands);
                    adapter.notifyDataSetChanged();
                });
                return;
            }
            default:
        }
    }
}
