/*
 * Serves pages from a list the caller hands in: position i returns the i-th fragment, and the
 * count is the list's size.
 */
package app.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2 made of plain fragments (the calendar picker's months).
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public ViewPagerAdapter(Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself, never a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
