/*
 * Abstract base for a paged item adapter: subclasses supply the item count and the update, removal
 * and state-restore steps, while the base owns only an observer registry.
 */
package unnamed;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class ItemPagerAdapter
{
    /**
     * Created once per adapter in the constructor.
     */
    public final DataSetObservable observable;
    
    public ItemPagerAdapter() {
        this.observable = new DataSetObservable();
    }
    
    public abstract int getItemCount();
    
    public abstract void beginUpdate(final ViewGroup group);
    
    public abstract void notifyDataChanged();
    
    public abstract void removeItem(final int position, final Fragment fragment);
    
    public abstract void restoreState(final Parcelable state, final ClassLoader loader);
}
