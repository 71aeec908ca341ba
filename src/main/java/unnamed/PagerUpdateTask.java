/*
 * Reacts to a data change in one of two ways, chosen by mode. Mode 0 marks a ViewPager2's current
 * item dirty and flags a data-set change on its scroll adapter. Any other mode calls
 * handleDataChange on a DataChangeHandler. The target must match the mode or the cast throws
 * ClassCastException.
 */
package unnamed;


public final class PagerUpdateTask extends DataChangeObserver {
    public final int mode;
    public final Object target;

    public PagerUpdateTask(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void onDataChanged() {
        int i = this.mode;
        Object obj = this.target;
        // mode selects which observer this instance stands for
        switch (i){
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) obj;
                viewPager2.mCurrentItemDirty = true;
                viewPager2.mScrollEventAdapter.mDataSetChangeHappened = true;
                return;
            default:
                ((DataChangeHandler) obj).handleDataChange();
                return;
        }
    }
}
