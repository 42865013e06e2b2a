/*
 * Supplies fragments to a ViewPager from a list filled through addFragment, counting pages by the
 * list's size.
 */
package app.sounds;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/** Pages of a ViewPager, one fragment each, in the order they were added. */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager manager) {
        // Only the fragment of the current page is brought to the resumed state; other pages stop
        // at started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public final void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
