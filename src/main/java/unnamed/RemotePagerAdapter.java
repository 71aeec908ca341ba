/*
 * Feeds a view pager from two parallel lists, holding one fragment and one title per position.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The remote screen's pages with their tab titles. Pages are removed when the pager drops this
 * adapter, so a new adapter after a reconnect shows its own pages.
 */
public final class RemotePagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments;
    public final List<String> titles;

    public RemotePagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        // Only the page on screen is resumed; the others go no further than started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Both lists are kept by reference and must match in length and order. getCount counts
        // only fragments, so a shorter titles list makes getPageTitle throw
        // IndexOutOfBoundsException.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
